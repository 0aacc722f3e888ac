package com.velvavan.lsj.model;

/**
 * A club in a list. level is the star count, clubTypeLevel the level of the club-type icon, and
 * state one of "passed", "refused" or "verifying".
 */
public class Club {
    private String  clubId;
    private String  name;
    private String  logo;
    private int     level;
    private int     clubTypeLevel;
    private int     memberNum;
    private String  state;
    private boolean approved;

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

    public String getState() {
        return state;
    }

    public boolean isApproved() {
        return approved;
    }
}
