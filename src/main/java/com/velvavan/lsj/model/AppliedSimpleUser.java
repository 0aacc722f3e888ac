package com.velvavan.lsj.model;

/**
 * A user who asked to be a friend; time is epoch ms.
 */
public class AppliedSimpleUser {
    private String uid;
    private String uname;
    private String avatarImg;
    private long   time;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public long getTime() {
        return time;
    }
}
