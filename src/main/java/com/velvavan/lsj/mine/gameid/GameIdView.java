/*
 * Callbacks the presenter uses to toggle the progress dialog and to display the loaded ids.
 */
package com.velvavan.lsj.mine.gameid;

import com.velvavan.lsj.model.GameId;

import java.util.ArrayList;

public interface GameIdView {
    void showProgress();

    void showGameIds(ArrayList<GameId> gameIds);

    void hideProgress();
}
