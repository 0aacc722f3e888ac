package com.velvavan.lsj.model;

/**
 * The signed-in user, parsed from the "dataResult" of user/userInfo and kept in prefs "currentUser".
 * isSign tells whether today's sign-in is done.
 */
public class User {
    private String  uid;
    private String  uname;
    private String  email;
    private String  telephone;
    private int     avatarIndex;
    private int     rmb;
    private int     mmb;
    private String  alipayAccountName;
    private boolean isSign;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getAvatarIndex() {
        return avatarIndex;
    }

    public int getRmb() {
        return rmb;
    }

    public int getMmb() {
        return mmb;
    }

    public String getAlipayAccountName() {
        return alipayAccountName;
    }

    public boolean isIsSign() {
        return isSign;
    }

    public void setAvatarIndex(int avatarIndex) {
        this.avatarIndex = avatarIndex;
    }
}
