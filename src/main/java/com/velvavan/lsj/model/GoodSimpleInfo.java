/*
 * Holds one store list row as read-only fields filled from JSON by field name. It has the same
 * price, currency and count fields as GoodDetailInfo, but a small image instead of a big one and
 * no draw state or winner.
 */
package com.velvavan.lsj.model;

/**
 * A store item in the list.
 */
public class GoodSimpleInfo {
    private String goodsId;
    private String goodsName;
    private String goodsSmallImg;
    private int    price;
    private String currency;
    private int    currentNum;
    private int    totalNum;
    private String tagText;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSmallImg() {
        return goodsSmallImg;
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

    public String getTagText() {
        return tagText;
    }
}
