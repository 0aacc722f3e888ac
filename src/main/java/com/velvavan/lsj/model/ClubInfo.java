/*
 * Holds one club's detail page as read-only fields that only a reflective JSON parse fills, so
 * each field name must match its key. The caller's own standing sits in myLevel and myState as
 * strings, while the club's level and point totals are ints.
 */
package com.velvavan.lsj.model;

/**
 * One club's detail, parsed from "clubInfo" of club/getclubinfo. myLevel is "10" for the chairman
 * and empty for a non-member; myState is "applying" while a join request waits.
 */
public class ClubInfo {
    private String       name;
    private String       logo;
    private String       introduction;
    private String       type;
    /**
     * myLevel is a String, although Member.level is an int, so compare it as text: "10" rather
     * than 10 marks the chairman.
     */
    private String       myLevel;
    private String       myState;
    private ChairmanBean chairman;
    private int          level;
    private int          memberNum;
    private int          money;
    private int          point;
    private int          totalPoint;
    private int          lastSeasonPoint;
    private int          pointToNextLevel;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getType() {
        return type;
    }

    public String getMyLevel() {
        return myLevel;
    }

    public String getMyState() {
        return myState;
    }

    public ChairmanBean getChairman() {
        return chairman;
    }

    public int getLevel() {
        return level;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public int getMoney() {
        return money;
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

    public int getPointToNextLevel() {
        return pointToNextLevel;
    }

    /**
     * Only the chairman's name is read, and other keys under chairman are skipped by the parse.
     */
    public static class ChairmanBean {
        private String uname;

        public String getUname() {
            return uname;
        }
    }
}
