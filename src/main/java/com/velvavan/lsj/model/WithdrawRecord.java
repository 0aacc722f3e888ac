/*
 * Holds one withdrawal row as read-only fields filled from JSON; statusStr is a string rather than
 * a numeric code, and money is a whole int.
 */
package com.velvavan.lsj.model;

/**
 * One withdrawal, from user/getWithdrawRecords. withdrawTime is epoch ms.
 */
public class WithdrawRecord {
    private int    money;
    private String note;
    private String statusStr;
    private long   withdrawTime;

    public int getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public long getWithdrawTime() {
        return withdrawTime;
    }
}
