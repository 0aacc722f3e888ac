/*
 * Flattens one match into a single level of fields. The A and B players each get their own uid,
 * name, link and avatarIndex fields, alongside the match's mid, step, start time, type, winner,
 * and tid, tname and tlink. Every setter stores its argument unchanged and every getter returns
 * it, so no field is computed from another.
 */
package com.velvavan.lsj.model;

public class MatchRecord {
    private String mid;
    /**
     * Avatar indexes are ints that read 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private int    playerAavatarIndex;
    private String playerAlink;
    private String playerAuid;
    private String playerAuname;
    private int    playerBavatarIndex;
    private String playerBlink;
    private String playerBuid;
    private String playerBuname;
    /**
     * Kept as a long with no unit conversion or checking here.
     */
    private long   startTime;
    /**
     * A bare int; no range is checked here.
     */
    private int    step;
    private String tid;
    /**
     * Unlike the String player links, tlink is typed Object, so a reader must cast it to whatever
     * type was stored.
     */
    private Object tlink;
    private String tname;
    private String type;
    /**
     * A free string; nothing checks that it equals playerAuid or playerBuid.
     */
    private String winnerId;

    public String getMid() {
        return mid;
    }

    public int getPlayerAavatarIndex() {
        return playerAavatarIndex;
    }

    public String getPlayerAlink() {
        return playerAlink;
    }

    public String getPlayerAuid() {
        return playerAuid;
    }

    public String getPlayerAuname() {
        return playerAuname;
    }

    public int getPlayerBavatarIndex() {
        return playerBavatarIndex;
    }

    public String getPlayerBlink() {
        return playerBlink;
    }

    public String getPlayerBuid() {
        return playerBuid;
    }

    public String getPlayerBuname() {
        return playerBuname;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStep() {
        return step;
    }

    public String getTid() {
        return tid;
    }

    public Object getTlink() {
        return tlink;
    }

    public String getTname() {
        return tname;
    }

    public String getType() {
        return type;
    }

    public String getWinnerId() {
        return winnerId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPlayerAavatarIndex(int playerAavatarIndex) {
        this.playerAavatarIndex = playerAavatarIndex;
    }

    public void setPlayerAlink(String playerAlink) {
        this.playerAlink = playerAlink;
    }

    public void setPlayerAuid(String playerAuid) {
        this.playerAuid = playerAuid;
    }

    public void setPlayerAuname(String playerAuname) {
        this.playerAuname = playerAuname;
    }

    public void setPlayerBavatarIndex(int playerBavatarIndex) {
        this.playerBavatarIndex = playerBavatarIndex;
    }

    public void setPlayerBlink(String playerBlink) {
        this.playerBlink = playerBlink;
    }

    public void setPlayerBuid(String playerBuid) {
        this.playerBuid = playerBuid;
    }

    public void setPlayerBuname(String playerBuname) {
        this.playerBuname = playerBuname;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTlink(Object tlink) {
        this.tlink = tlink;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWinnerId(String winnerId) {
        this.winnerId = winnerId;
    }


}
