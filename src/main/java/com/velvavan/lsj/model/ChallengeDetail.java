package com.velvavan.lsj.model;

import java.util.List;

/**
 * One challenge. currency is "mmb" or rmb; state is "free" while nobody has taken it up; mid is
 * empty until a match exists.
 */
public class ChallengeDetail {
    private String       mid;
    private int          money;
    private String       currency;
    private String       state;
    private boolean      isOver;
    private List<String> challengeRecords;
    private OwnerBean    owner;

    public String getMid() {
        return mid;
    }

    public int getMoney() {
        return money;
    }

    public String getCurrency() {
        return currency;
    }

    public String getState() {
        return state;
    }

    public boolean isIsOver() {
        return isOver;
    }

    public List<String> getChallengeRecords() {
        return challengeRecords;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public static class OwnerBean {
        private String uid;
        private String uname;
        private String avatarImg;

        public String getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getAvatarImg() {
            return avatarImg;
        }
    }
}
