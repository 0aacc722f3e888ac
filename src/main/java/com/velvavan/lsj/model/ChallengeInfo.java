/*
 * Holds one row of the challenge list as read-only data. No constructor or setter writes the
 * fields, so they are filled by reflection from JSON, and each field name matches its key.
 */
package com.velvavan.lsj.model;

/**
 * A challenge in the list. currency is "mmb" or rmb; state is "free" while only playerA is in.
 */
public class ChallengeInfo {
    private String     cid;
    private int        money;
    private String     currency;
    private String     state;
    private PlayerBean playerA;
    private PlayerBean playerB;

    public String getCid() {
        return cid;
    }

    /**
     * money is a whole number in the unit named by currency, with no fractional part.
     */
    public int getMoney() {
        return money;
    }

    public String getCurrency() {
        return currency;
    }

    public String getState() {
        return state;
    }

    public PlayerBean getPlayerA() {
        return playerA;
    }

    public PlayerBean getPlayerB() {
        return playerB;
    }

    public static class PlayerBean {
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
