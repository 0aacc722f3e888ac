package com.velvavan.lsj.model;

/**
 * A recommended tournament, from "recommendTournaments" of tournament/getinfo.
 */
public class RecommendTournament {
    private String tid;
    private String picUrl;

    public String getTid() {
        return tid;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
