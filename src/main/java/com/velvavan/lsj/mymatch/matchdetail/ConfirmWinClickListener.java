/*
 * Handles a tap on the win button after a game by asking for confirmation and, through
 * ConfirmWinDialogClickListener, sending the result to the presenter. Every field is fixed at
 * construction and read later by that dialog listener, which takes the winner's uid from
 * playerABean or playerBBean depending on isPlayerA.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;

class ConfirmWinClickListener implements View.OnClickListener {
    final MatchDetailPresenter presenter;
    final int pickNum;
    final String matchId;
    final boolean isPlayerA;
    final MatchDetail.PlayerBean playerABean, playerBBean;

    ConfirmWinClickListener(MatchDetailPresenter presenter, int pickNum, String matchId, boolean isPlayerA, MatchDetail.PlayerBean playerABean, MatchDetail.PlayerBean playerBBean) {
        this.presenter = presenter;
        this.pickNum = pickNum;
        this.matchId = matchId;
        this.isPlayerA = isPlayerA;
        this.playerABean = playerABean;
        this.playerBBean = playerBBean;
    }

    @Override
    public void onClick(View v) {
        // The message fills the confirm_submit template with the win-button text for pickNum, and
        // parseColorTags colours its tagged parts yellow. This listener is passed to the dialog
        // listener so it can read the captured fields.
        presenter.view.showConfirmDialog(CommonUtils.parseColorTags(AppUtils.getString(R.string.confirm_submit, AppUtils.getString(R.string.wait_to_commit_win_button, pickNum)),
                AppUtils.getColor(R.color.yellow)), new ConfirmWinDialogClickListener(this));
    }
}
