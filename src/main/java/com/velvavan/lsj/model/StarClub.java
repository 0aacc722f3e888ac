package com.velvavan.lsj.model;

public class StarClub {
    private String clubId;
    private String name;
    private String logo;
    private int    level;
    private int    clubTypeLevel;
    private int    memberNum;
    private String picUrl;

    public String getClubId() {
        return clubId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getLevel() {
        return level;
    }

    public int getClubTypeLevel() {
        return clubTypeLevel;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
