/*
 * Plain data holder for a match format: a format string plus pick, ban and round counts. Fields
 * are only read and written through getters and setters, with no checks on any value.
 */
package com.velvavan.lsj.model;

public class BoMode {

    private String boMode;
    private int pickNum;
    private int banNum;
    private int round;

    public String getBoMode() {
        return boMode;
    }

    public void setBoMode(String boMode) {
        this.boMode = boMode;
    }

    public int getPickNum() {
        return pickNum;
    }

    public void setPickNum(int pickNum) {
        this.pickNum = pickNum;
    }

    public int getBanNum() {
        return banNum;
    }

    public void setBanNum(int banNum) {
        this.banNum = banNum;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }
}
