package com.velvavan.lsj.model;

/**
 * Each boolean and its path are set independently; a true flag does not guarantee a non-null path,
 * nor the reverse.
 */
public class MatchDetail$PrintScreensBean {
    private boolean a;
    private String  afilePath;
    private boolean b;
    private String  bfilePath;

    public String getAfilePath() {
        return afilePath;
    }

    public String getBfilePath() {
        return bfilePath;
    }

    public boolean isA() {
        return a;
    }

    public boolean isB() {
        return b;
    }

    public void setA(boolean a) {
        this.a = a;
    }

    public void setAfilePath(String afilePath) {
        this.afilePath = afilePath;
    }

    public void setB(boolean b) {
        this.b = b;
    }

    public void setBfilePath(String bfilePath) {
        this.bfilePath = bfilePath;
    }
}
