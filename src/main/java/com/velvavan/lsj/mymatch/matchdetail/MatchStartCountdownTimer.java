/*
 * Counts down to the match start. On each tick it writes the remaining time into player B's tip,
 * using the presenter's formatter, top gravity and shared colours.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.os.CountDownTimer;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class MatchStartCountdownTimer extends CountDownTimer {
    final MatchDetailPresenter presenter;

    MatchStartCountdownTimer(MatchDetailPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    /**
     * Nothing happens at zero, and the last tick's text stays until the presenter replaces it.
     */
    @Override
    public void onFinish() {
        // ignore
    }

    /**
     * The null listener clears any click action on the tip while counting. Ticks arrive on the
     * looper thread that created the timer.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        presenter.view.setPlayerBTip(AppUtils.getString(R.string.time_left_to_match_start, presenter.formatTime(millisUntilFinished)),
                presenter.topGravity,
                presenter.lightColor,
                presenter.textColor,
                null);
    }
}
