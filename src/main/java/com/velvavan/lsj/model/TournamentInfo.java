/*
 * Holds a tournament's introduction as read-only fields filled from JSON by field name, with two
 * nested row types: BonusSetBean pairs a rank with its bonus, and SponsorShipsBean pairs a
 * sponsor's name and avatar index with the money given.
 */
package com.velvavan.lsj.model;

import java.util.List;

/**
 * A tournament's introduction, from "tdetail" of tournament/info. The times are epoch ms.
 */
public class TournamentInfo {
    private String                 tname;
    private String                 tdesc;
    private String                 ctype;
    private int                    matchStatus;
    /**
     * Both confirm times are longs because epoch ms values exceed the int range; for example,
     * 1,500,000,000,000 is far above 2,147,483,647.
     */
    private long                   tconfirmTime;
    private long                   tconfirmEndTime;
    /**
     * bonusSet and sponsorShips stay null when their keys are absent, so check them before
     * iterating.
     */
    private List<BonusSetBean>     bonusSet;
    private List<SponsorShipsBean> sponsorShips;

    public String getTname() {
        return tname;
    }

    public String getTdesc() {
        return tdesc;
    }

    public String getCtype() {
        return ctype;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public long getTconfirmTime() {
        return tconfirmTime;
    }

    public long getTconfirmEndTime() {
        return tconfirmEndTime;
    }

    public List<BonusSetBean> getBonusSet() {
        return bonusSet;
    }

    public List<SponsorShipsBean> getSponsorShips() {
        return sponsorShips;
    }

    public static class BonusSetBean {
        private int rank;
        private int bonus;

        public int getRank() {
            return rank;
        }

        public int getBonus() {
            return bonus;
        }
    }

    public static class SponsorShipsBean {
        private String uname;
        private int    money;
        private int    avatarIndex;

        public String getUname() {
            return uname;
        }

        public int getMoney() {
            return money;
        }

        public int getAvatarIndex() {
            return avatarIndex;
        }
    }
}
