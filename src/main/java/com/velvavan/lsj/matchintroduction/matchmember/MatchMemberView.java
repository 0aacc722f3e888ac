/*
 * Callbacks a member-list screen provides so the presenter can push players, loading state and
 * error messages to it.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import com.velvavan.lsj.model.TournamentPlayer;

import java.util.ArrayList;

public interface MatchMemberView {

    public void showPlayers(ArrayList<TournamentPlayer> players);

    public void showLoading();

    public void hideLoading();

    public void showError(String error);

}
