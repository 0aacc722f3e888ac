/*
 * Plain data holder for one purchase record: goods details, batch, buy time and count, a note, and
 * approval time and state. Values pass through getters and setters unchanged, with no checking.
 */
package com.velvavan.lsj.model;

public class BuyRecord {

    private String goodsId;
    private String goodsName;
    private String goodsBigImg;
    private int batch;
    /**
     * buyTime is a long while approveTime is an int, so the two cannot be compared or exchanged
     * without widening approveTime.
     */
    private long buyTime;
    /**
     * State fields are free strings; nothing here limits them to particular values.
     */
    private String goodsState;
    private int buyNum;
    /**
     * note is typed Object, so callers must check its runtime type before casting.
     */
    private Object note;
    private int approveTime;
    private String approveState;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsBigImg() {
        return goodsBigImg;
    }

    public void setGoodsBigImg(String goodsBigImg) {
        this.goodsBigImg = goodsBigImg;
    }

    public int getBatch() {
        return batch;
    }

    public void setBatch(int batch) {
        this.batch = batch;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public String getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(String goodsState) {
        this.goodsState = goodsState;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public int getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(int approveTime) {
        this.approveTime = approveTime;
    }

    public String getApproveState() {
        return approveState;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }
}
