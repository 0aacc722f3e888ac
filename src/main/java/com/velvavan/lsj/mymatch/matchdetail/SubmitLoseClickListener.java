/*
 * Asks for confirmation before submitting a result. A click builds a coloured message and shows it
 * in a confirm dialog. Only that dialog's positive button, handled by SubmitConfirmDialogListener,
 * performs the upload with this object's player fields.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;

class SubmitLoseClickListener implements View.OnClickListener {
    /**
     * Used only to fill the lose-button text in the confirmation message.
     */
    final int loseCount;
    final String playerId;
    final boolean isWinner;
    final MatchDetail.PlayerBean winnerPlayer;
    final MatchDetail.PlayerBean loserPlayer;
    final MatchDetailPresenter presenter;

    SubmitLoseClickListener(MatchDetailPresenter matchDetailPresenter, int loseCount, String playerId, boolean isWinner, MatchDetail.PlayerBean winnerPlayer, MatchDetail.PlayerBean loserPlayer) {
        this.presenter = matchDetailPresenter;
        this.loseCount = loseCount;
        this.playerId = playerId;
        this.isWinner = isWinner;
        this.winnerPlayer = winnerPlayer;
        this.loserPlayer = loserPlayer;
    }

    @Override
    public void onClick(View v) {
        // The lose-button string is first formatted with loseCount, for example 2, and that result
        // is formatted into confirm_submit. parseColorTags then turns the colour tags in the text
        // into yellow spans.
        SpannableStringBuilder confirmMessage =
                CommonUtils.parseColorTags(AppUtils.getString(R.string.confirm_submit,
                        AppUtils.getString(R.string.wait_to_commit_lose_button, loseCount)),
                        AppUtils.getColor(R.color.yellow));
        presenter.view.showConfirmDialog(confirmMessage, new SubmitConfirmDialogListener(this));
    }
}
