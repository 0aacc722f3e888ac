package com.velvavan.lsj.model;

/**
 * A starred club: a club with the picture its card shows.
 */
public class StarClub extends Club {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
