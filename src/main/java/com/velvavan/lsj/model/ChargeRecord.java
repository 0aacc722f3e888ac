package com.velvavan.lsj.model;

/**
 * One top-up; chargeTime is epoch ms.
 */
public class ChargeRecord {
    private int  money;
    private long chargeTime;

    public int getMoney() {
        return money;
    }

    public long getChargeTime() {
        return chargeTime;
    }
}
