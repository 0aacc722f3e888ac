/*
 * Defines the screen's two actions: loading the account list and adding one id.
 */
package com.velvavan.lsj.mine.gameid;

public interface GameIdPresenter {
    void loadGameIds();
    void addGameId(String gameId);
}
