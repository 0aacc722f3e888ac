package com.velvavan.lsj.model;

/**
 * One line of the store's award news.
 */
public class StoreAwardInfo {
    private String desc;

    public String getDesc() {
        return desc;
    }
}
