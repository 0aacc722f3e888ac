/*
 * Holds one signed-up player row as read-only fields filled from JSON; confirmed is false when its
 * key is absent.
 */
package com.velvavan.lsj.model;

/**
 * A signed-up player, from "playerList" of tournament/getmoreplayer.
 */
public class TournamentPlayer {
    private String  uname;
    private int     avatarIndex;
    private boolean confirmed;

    public String getUname() {
        return uname;
    }

    public int getAvatarIndex() {
        return avatarIndex;
    }

    public boolean isConfirmed() {
        return confirmed;
    }
}
