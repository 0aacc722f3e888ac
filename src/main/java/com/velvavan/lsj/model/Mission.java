/*
 * Plain data holder for one mission: target count, finished count, two reward numbers, a type
 * string and a sign-in flag. Values pass through getters and setters unchanged.
 */
package com.velvavan.lsj.model;

public class Mission {

    private int num;
    /**
     * Nothing here keeps finishednum within num; any bound must be enforced by callers.
     */
    private int finishednum;
    private int mmb;
    private int point;
    private String type;
    /**
     * Defaults to false until setSignin is called, just as the int fields default to 0.
     */
    private boolean signin;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getFinishednum() {
        return finishednum;
    }

    public void setFinishednum(int finishednum) {
        this.finishednum = finishednum;
    }

    public int getMmb() {
        return mmb;
    }

    public void setMmb(int mmb) {
        this.mmb = mmb;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public boolean isSignin() {
        return signin;
    }

    public void setSignin(boolean signin) {
        this.signin = signin;
    }
}
