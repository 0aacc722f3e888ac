/*
 * Holds one store item's detail as read-only fields filled from JSON by field name. currentNum and
 * totalNum are both ints, so a caller can show progress as currentNum out of totalNum, for example
 * 30 of 100.
 */
package com.velvavan.lsj.model;

/**
 * A store item's detail. completeState is "done" once the round is drawn, then winner is set.
 */
public class GoodDetailInfo {
    private String     goodsId;
    private String     goodsName;
    private String     goodsBigImg;
    /**
     * price is an int in the unit named by currency and has no fractional part.
     */
    private int        price;
    private String     currency;
    private int        currentNum;
    private int        totalNum;
    private String     completeState;
    private String     tagText;
    /**
     * When the JSON has no winner key this field stays null, so test completeState or check for
     * null before calling getWinner().getUname().
     */
    private WinnerBean winner;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsBigImg() {
        return goodsBigImg;
    }

    public int getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getCompleteState() {
        return completeState;
    }

    public String getTagText() {
        return tagText;
    }

    public WinnerBean getWinner() {
        return winner;
    }

    public static class WinnerBean {
        private String uname;
        private String avatarImg;
        private long   awardTime;

        public String getUname() {
            return uname;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public long getAwardTime() {
            return awardTime;
        }
    }
}
