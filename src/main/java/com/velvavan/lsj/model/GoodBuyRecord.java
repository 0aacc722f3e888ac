package com.velvavan.lsj.model;

/**
 * One purchase of a store item by a user; buyTime is epoch ms.
 */
public class GoodBuyRecord {
    private String uid;
    private String uname;
    private String avatarImg;
    private int    buyNum;
    private long   buyTime;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public long getBuyTime() {
        return buyTime;
    }
}
