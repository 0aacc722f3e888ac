/*
 * Android countdown timer whose ticks push a formatted time to the view; finishing has no effect.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.os.CountDownTimer;

class CountdownTickTimer extends CountDownTimer {
    final MatchDetailPresenter presenter;

    CountdownTickTimer(MatchDetailPresenter matchDetailPresenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = matchDetailPresenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Long.MAX_VALUE minus the remaining time is the elapsed time when the timer was started
        // with Long.MAX_VALUE. For example, after 5000 ms the remaining time is Long.MAX_VALUE -
        // 5000, so 5000 is formatted.
        presenter.view.setTotalTime(presenter.formatTime(Long.MAX_VALUE - millisUntilFinished));
    }

    @Override
    public void onFinish() {

    }
}
