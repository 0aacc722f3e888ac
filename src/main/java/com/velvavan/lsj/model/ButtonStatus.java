/*
 * Works out one of ten numbered states for a match button from the current wall-clock time, two
 * stored time bounds and the nested user-state flags. getButtonStatus compares the current time
 * against tconfirmTime, against tconfirmEndTime and against five minutes past tconfirmEndTime.
 * Within each of those windows it picks a state from the sign-up, confirmation, full-list or
 * finished flags. The setters must fill the two times and userState before it is called; the other
 * fields are plain carried values that getButtonStatus does not read.
 */
package com.velvavan.lsj.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class ButtonStatus {
    /**
     * The values run from 0 to 9, each one more than the last, in the order getButtonStatus passes
     * through its time windows. Inserting a constant shifts the value of every later one.
     */
    public static final int OPEN_TO_SIGN = 0;
    public static final int OPEN_TO_SIGN_FULL = OPEN_TO_SIGN + 1;
    public static final int SIGNED = OPEN_TO_SIGN_FULL + 1;
    public static final int CONFIRMING = SIGNED + 1;
    public static final int SIGNED_TO_CONFIRM = CONFIRMING + 1;
    public static final int SIGNED_AND_CONFIRMED = SIGNED_TO_CONFIRM + 1;
    public static final int ABOUT_TO_BEGIN = SIGNED_AND_CONFIRMED + 1;
    public static final int ONGOING = ABOUT_TO_BEGIN + 1;
    public static final int GOTO_MATCH = ONGOING + 1;
    public static final int FINISH = GOTO_MATCH + 1;

    private Object           champion;
    private boolean          hasKey;
    private boolean          isCPTGenerated;
    private boolean          isSignListFull;
    private String           mid;
    private long             tconfirmEndTime;
    private long             tconfirmTime;
    private long             tcreateTime;
    private boolean          tfinished;
    private UserStateBean userState;

    /**
     * Each bound is exclusive, so a time equal to a bound falls into the next window. Example:
     * with tconfirmTime 1000 and tconfirmEndTime 2000, a time of 1500 with signup true and
     * confirmed false gives SIGNED_TO_CONFIRM (4). A time of 2000 gives ABOUT_TO_BEGIN (6) up to
     * 302000. After that it gives FINISH if tfinished is set, GOTO_MATCH if confirmed is set, and
     * ONGOING otherwise.
     */
    public @MATCH_STATUS
    int getButtonStatus() {
        // Date.getTime returns epoch milliseconds, so tconfirmTime and tconfirmEndTime have to be
        // epoch milliseconds for these comparisons to hold.
        long currentTime = new Date().getTime();
        // userState is dereferenced in the first two windows, and in the last one when tfinished
        // is false, so a null userState throws NullPointerException there; ABOUT_TO_BEGIN and
        // FINISH never touch it.
        if (currentTime < tconfirmTime)
            return userState.isSignup() ? SIGNED : isSignListFull ? OPEN_TO_SIGN_FULL : OPEN_TO_SIGN;
        else if (currentTime < tconfirmEndTime)
            return userState.isConfirmed() ? SIGNED_AND_CONFIRMED : userState.isSignup() ? SIGNED_TO_CONFIRM : CONFIRMING;
        else if (currentTime < tconfirmEndTime + 300000L)
            return ABOUT_TO_BEGIN;
        else
            return isTfinished() ? FINISH : userState.confirmed ? GOTO_MATCH : ONGOING;
    }

    public Object getChampion() {
        return champion;
    }

    public String getMid() {
        return mid;
    }

    public long getTconfirmEndTime() {
        return tconfirmEndTime;
    }

    public long getTconfirmTime() {
        return tconfirmTime;
    }

    public long getTcreateTime() {
        return tcreateTime;
    }

    public UserStateBean getUserState() {
        return userState;
    }

    public boolean isHasKey() {
        return hasKey;
    }

    public boolean isIsCPTGenerated() {
        return isCPTGenerated;
    }

    public boolean isIsSignListFull() {
        return isSignListFull;
    }

    public boolean isTfinished() {
        return tfinished;
    }

    public void setChampion(Object champion) {
        this.champion = champion;
    }

    public void setHasKey(boolean hasKey) {
        this.hasKey = hasKey;
    }

    public void setIsCPTGenerated(boolean isCPTGenerated) {
        this.isCPTGenerated = isCPTGenerated;
    }

    public void setIsSignListFull(boolean isSignListFull) {
        this.isSignListFull = isSignListFull;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setTconfirmEndTime(long tconfirmEndTime) {
        this.tconfirmEndTime = tconfirmEndTime;
    }

    public void setTconfirmTime(long tconfirmTime) {
        this.tconfirmTime = tconfirmTime;
    }

    public void setTcreateTime(long tcreateTime) {
        this.tcreateTime = tcreateTime;
    }

    public void setTfinished(boolean tfinished) {
        this.tfinished = tfinished;
    }

    public void setUserState(UserStateBean userState) {
        this.userState = userState;
    }

    public static class UserStateBean {
        /**
         * Package-private, unlike its sibling fields, because getButtonStatus reads it directly;
         * it holds the same value that isConfirmed returns.
         */
        boolean  confirmed;
        private boolean isLogin;
        private boolean knockedout;
        private boolean participated;
        private boolean signup;

        public boolean isConfirmed() {
            return confirmed;
        }

        public boolean isIsLogin() {
            return isLogin;
        }

        public boolean isKnockedout() {
            return knockedout;
        }

        public boolean isParticipated() {
            return participated;
        }

        public boolean isSignup() {
            return signup;
        }

        public void setConfirmed(boolean confirmed) {
            this.confirmed = confirmed;
        }

        public void setIsLogin(boolean isLogin) {
            this.isLogin = isLogin;
        }

        public void setKnockedout(boolean knockedout) {
            this.knockedout = knockedout;
        }

        public void setParticipated(boolean participated) {
            this.participated = participated;
        }

        public void setSignup(boolean signup) {
            this.signup = signup;
        }
    }

    /**
     * With SOURCE retention the compiler discards this marker, so it labels return values but
     * checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MATCH_STATUS {
    }
}
