package com.velvavan.lsj.model;

/**
 * A game account, with the same keys that user/addgameaccount sends.
 */
public class GameId {
    private String gameName;
    private String gid;

    public String getGameName() {
        return gameName;
    }

    public String getGid() {
        return gid;
    }
}
