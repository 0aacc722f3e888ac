/*
 * Holds one club member row as read-only fields filled from JSON by field name.
 */
package com.velvavan.lsj.model;

/**
 * A club member, from "memberInfos" of club/getmemberinfo. level 10 is the chairman.
 */
public class Member {
    private String uid;
    private String uname;
    /**
     * avatarIndex is an int index rather than an image link, unlike the avatarImg string that
     * other user types carry.
     */
    private int    avatarIndex;
    private int    level;
    private int    point;
    private int    totalPoint;
    private int    lastSeasonPoint;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public int getAvatarIndex() {
        return avatarIndex;
    }

    public int getLevel() {
        return level;
    }

    public int getPoint() {
        return point;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public int getLastSeasonPoint() {
        return lastSeasonPoint;
    }
}
