/*
 * Holds one friend row as read-only fields filled from JSON, whose key names match the field
 * names; websitePoint is an int.
 */
package com.velvavan.lsj.model;

public class FriendInfo {
    private String uid;
    private String uname;
    private String avatarImg;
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

    public int getWebsitePoint() {
        return websitePoint;
    }
}
