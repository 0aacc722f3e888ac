/*
 * Holds one member's application record as private fields, each with a getter and a setter.
 * Nothing is checked or derived: every setter stores its argument as given, and fields never set
 * keep Java defaults, which are 0 for the numbers and null for the strings.
 */
package com.velvavan.lsj.model;

public class ApplyMember {
    private int     activeness;
    private String  applyReason;
    /**
     * Stored as a long rather than an int. This class converts and checks nothing, so the unit is
     * whatever value the setter was given.
     */
    private long    applyTime;
    private int     avatarIndex;
    private String  gid;
    /**
     * loseMatchNum and winMatchNum are separate counters with no total kept, and nothing here
     * stops negative values.
     */
    private int     loseMatchNum;
    private String  uid;
    private String  uname;
    private int     winMatchNum;

    public int getActiveness() {
        return activeness;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public int getAvatarIndex() {
        return avatarIndex;
    }

    public String getGid() {
        return gid;
    }

    public int getLoseMatchNum() {
        return loseMatchNum;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public int getWinMatchNum() {
        return winMatchNum;
    }

    public void setActiveness(int activeness) {
        this.activeness = activeness;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setAvatarIndex(int avatarIndex) {
        this.avatarIndex = avatarIndex;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setLoseMatchNum(int loseMatchNum) {
        this.loseMatchNum = loseMatchNum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setWinMatchNum(int winMatchNum) {
        this.winMatchNum = winMatchNum;
    }
}
