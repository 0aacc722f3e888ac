/*
 * Holds one picture entry: its URLs, its title, a sequence number, and a type string whose
 * expected values the two constants name.
 */
package com.velvavan.lsj.model;

public class PicNew {
    public static final String TYPE_DYNAMIC = "dynamic";
    public static final String TYPE_STATIC  = "static";

    private String gotoUrl;
    private String picUrl;
    private int    seq;
    private String title;
    /**
     * setType accepts any string, not only TYPE_DYNAMIC or TYPE_STATIC, so compare it with the
     * constants using equals rather than ==.
     */
    private String type;

    public String getGotoUrl() {
        return gotoUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
