/*
 * A click uploads a match record for playerId without asking first. isWinner selects whether the
 * winner's or the loser's uid is sent, and true is passed as the last argument, unlike the
 * confirmed path in SubmitConfirmDialogListener, which passes false. The selected PlayerBean must
 * be non-null.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

import com.velvavan.lsj.model.MatchDetail;

class PlayerActionClickListenerAlt implements View.OnClickListener {
    final MatchDetailPresenter presenter;
    final String playerId;
    final boolean isWinner;
    final MatchDetail.PlayerBean winnerPlayer;
    final MatchDetail.PlayerBean loserPlayer;

    PlayerActionClickListenerAlt(MatchDetailPresenter matchDetailPresenter, String playerId, boolean isWinner, MatchDetail.PlayerBean winnerPlayer, MatchDetail.PlayerBean loserPlayer) {
        this.presenter = matchDetailPresenter;
        this.playerId = playerId;
        this.isWinner = isWinner;
        this.winnerPlayer = winnerPlayer;
        this.loserPlayer = loserPlayer;
    }

    @Override
    public void onClick(View v) {
        presenter.uploadMatchRecord(playerId, isWinner ? winnerPlayer.getUid() : loserPlayer.getUid(), true);
    }
}
