package com.velvavan.lsj.model;

/**
 * A user found by a search. state is "notfriend", "applying", "applied" or "isfriend".
 */
public class SearchUser {
    private String uid;
    private String uname;
    private String avatarImg;
    private String state;
    private int    websitePoint;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getState() {
        return state;
    }

    public int getWebsitePoint() {
        return websitePoint;
    }
}
