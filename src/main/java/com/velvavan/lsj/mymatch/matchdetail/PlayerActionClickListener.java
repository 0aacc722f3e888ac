/*
 * On click, uploads a match record for playerId straight away, with no confirmation dialog. The
 * winner's uid is sent when isWinner is true and the loser's uid otherwise. It passes true as the
 * third argument, where the confirmed path in SubmitConfirmDialogListener passes false; the
 * PlayerBean for the chosen branch must be non-null.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

import com.velvavan.lsj.model.MatchDetail;

class PlayerActionClickListener implements View.OnClickListener {
    final MatchDetailPresenter presenter;
    final String playerId;
    final boolean isWinner;
    final MatchDetail.PlayerBean winnerPlayer;
    final MatchDetail.PlayerBean loserPlayer;

    PlayerActionClickListener(MatchDetailPresenter matchDetailPresenter, String playerId, boolean isWinner, MatchDetail.PlayerBean winnerPlayer, MatchDetail.PlayerBean loserPlayer) {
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
