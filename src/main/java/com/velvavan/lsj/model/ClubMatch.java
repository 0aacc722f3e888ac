package com.velvavan.lsj.model;

/**
 * A tournament of a club, from "tournamentList" of club/gettournamentlist. endTime is epoch ms,
 * or below 0 while the tournament is not over; champion is null until there is one.
 */
public class ClubMatch {
    private String       tid;
    private String       tname;
    private int          bonusPool;
    private ChampionBean champion;
    private long         endTime;

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }

    public int getBonusPool() {
        return bonusPool;
    }

    public ChampionBean getChampion() {
        return champion;
    }

    public long getEndTime() {
        return endTime;
    }

    public static class ChampionBean {
        private String uname;

        public String getUname() {
            return uname;
        }
    }
}
