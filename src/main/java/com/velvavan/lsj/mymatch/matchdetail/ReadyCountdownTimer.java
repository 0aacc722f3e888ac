/*
 * Counts down the time players have left to get ready. On each tick it writes the value into the
 * tip of player A, player B or both, as chosen by the two flags. The text comes from
 * time_count_to_ready and the presenter's formatTime, centered and in the presenter's shared
 * colours. The fragment calls the presenter's cancelTimers when its view is destroyed.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.os.CountDownTimer;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class ReadyCountdownTimer extends CountDownTimer {
    final MatchDetailPresenter presenter;
    final boolean showPlayerA;
    final boolean showPlayerB;

    ReadyCountdownTimer(MatchDetailPresenter presenter, long millisInFuture, long countDownInterval, boolean showPlayerA, boolean showPlayerB) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
        this.showPlayerA = showPlayerA;
        this.showPlayerB = showPlayerB;
    }

    /**
     * Nothing changes at zero, and the last tick's text stays until the presenter replaces it.
     */
    @Override
    public void onFinish() {
        // ignore
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Both tips get the same text on a tick, and the null listener clears any click action on
        // them while counting.
        if (showPlayerA) {
            presenter.view.setPlayerATip(AppUtils.getString(R.string.time_count_to_ready, presenter.formatTime(millisUntilFinished)),
                    presenter.centerGravity,
                    presenter.lightColor,
                    presenter.textColor,
                    null);
        }
        if (showPlayerB) {
            presenter.view.setPlayerBTip(AppUtils.getString(R.string.time_count_to_ready, presenter.formatTime(millisUntilFinished)),
                    presenter.centerGravity,
                    presenter.lightColor,
                    presenter.textColor,
                    null);
        }
    }
}
