package com.velvavan.lsj.model;

/**
 * Login, knockout and participation flags are stored but not consulted when ButtonStatus picks a
 * status.
 */
public class ButtonStatus$UserStateBean {
    /**
     * Package-private rather than private so ButtonStatus can read it directly; isConfirmed
     * returns the same field.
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
