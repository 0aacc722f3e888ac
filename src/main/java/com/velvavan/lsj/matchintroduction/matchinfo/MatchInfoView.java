/*
 * Display operations MatchInfoFragment implements: showing and hiding a loading indicator and
 * rendering a loaded TournamentInfo.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import com.velvavan.lsj.model.TournamentInfo;

public interface MatchInfoView {
    void hideLoading();

    void showLoading();

    void showMatchInfo(TournamentInfo tournamentInfo);
}
