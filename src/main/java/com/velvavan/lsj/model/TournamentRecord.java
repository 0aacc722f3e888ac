package com.velvavan.lsj.model;

/**
 * A tournament a user took part in, from user/gettournamentlist. rank is 0 or less while unranked;
 * the times are epoch ms.
 */
public class TournamentRecord {
    private String tid;
    private String tname;
    private String gameName;
    private int    rank;
    private long   startTime;
    private long   endTime;

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }

    public String getGameName() {
        return gameName;
    }

    public int getRank() {
        return rank;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
