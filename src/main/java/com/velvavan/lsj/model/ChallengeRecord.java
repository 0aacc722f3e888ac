/*
 * Plain data holder for a finished challenge: id, game name, end time, round, final money and a
 * nested owner with user id, name and avatar data. Fields pass through getters and setters
 * unchanged.
 */
package com.velvavan.lsj.model;

public class ChallengeRecord {

    private String cid;
    private String gamename;
    private long endTime;
    private int round;
    /**
     * finalMoney is kept as a string, so it must be parsed before any arithmetic.
     */
    private String finalMoney;
    /**
     * owner stays null until setOwner is called.
     */
    private OwnerBean owner;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public String getFinalMoney() {
        return finalMoney;
    }

    public void setFinalMoney(String finalMoney) {
        this.finalMoney = finalMoney;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    /**
     * Static nested class, so an owner can be built on its own without a ChallengeRecord instance.
     */
    public static class OwnerBean {

        private String uid;
        private String uname;
        /**
         * avatarImg is typed Object; check its runtime type before casting, and avatarIndex is a
         * separate int alongside it.
         */
        private Object avatarImg;
        private int avatarIndex;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public Object getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(Object avatarImg) {
            this.avatarImg = avatarImg;
        }

        public int getAvatarIndex() {
            return avatarIndex;
        }

        public void setAvatarIndex(int avatarIndex) {
            this.avatarIndex = avatarIndex;
        }
    }
}
