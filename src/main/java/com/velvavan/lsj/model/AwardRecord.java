package com.velvavan.lsj.model;

/**
 * The winner of one round of a store item; readTime is epoch ms.
 */
public class AwardRecord {
    private String uid;
    private String uname;
    private String avatarImg;
    private int    batch;
    private long   readTime;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public int getBatch() {
        return batch;
    }

    public long getReadTime() {
        return readTime;
    }
}
