package com.velvavan.lsj.model;

import java.util.List;

/**
 * Per-player state within a match. The three lists stay null until set, and their getters return
 * the stored list itself, so edits through them change this bean.
 */
public class MatchDetail$PlayerBean {
    private List<MatchDetail$PlayerBean$AppealsBean> appeals;
    private int               avatarIndex;
    private List<MatchDetail$PlayerBean$BanListBean> banList;
    private String            gid;
    /**
     * The accessors are isIsReady and setIsReady, and bean-style tools derive the property name
     * from them. readyTime is a separate long and is not updated when isReady changes.
     */
    private boolean           isReady;
    private List<MatchDetail$PlayerBean$PickListBean> pickList;
    private long               readyTime;
    /**
     * score is stored as given; nothing bounds it.
     */
    private int                score;
    private String             uid;
    private String             ulink;
    private String             uname;

    public List<MatchDetail$PlayerBean$AppealsBean> getAppeals() {
        return appeals;
    }

    public int getAvatarIndex() {
        return avatarIndex;
    }

    public List<MatchDetail$PlayerBean$BanListBean> getBanList() {
        return banList;
    }

    public String getGid() {
        return gid;
    }

    public List<MatchDetail$PlayerBean$PickListBean> getPickList() {
        return pickList;
    }

    public long getReadyTime() {
        return readyTime;
    }

    public int getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }

    public String getUlink() {
        return ulink;
    }

    public String getUname() {
        return uname;
    }

    public boolean isIsReady() {
        return isReady;
    }

    public void setAppeals(List<MatchDetail$PlayerBean$AppealsBean> appeals) {
        this.appeals = appeals;
    }

    public void setAvatarIndex(int avatarIndex) {
        this.avatarIndex = avatarIndex;
    }

    public void setBanList(List<MatchDetail$PlayerBean$BanListBean> banList) {
        this.banList = banList;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setIsReady(boolean isReady) {
        this.isReady = isReady;
    }

    public void setPickList(List<MatchDetail$PlayerBean$PickListBean> pickList) {
        this.pickList = pickList;
    }

    public void setReadyTime(long readyTime) {
        this.readyTime = readyTime;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUlink(String ulink) {
        this.ulink = ulink;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
