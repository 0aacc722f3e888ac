/*
 * Timer for the confirmation phase of a match, started by MatchInfoFragment for status 3. Each
 * tick writes the remaining time, formatted by the fragment, into the match status text. On finish
 * it reloads the match info for the fragment's tournament and posts a Feedback event on the
 * default EventBus.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import android.os.CountDownTimer;

import org.greenrobot.eventbus.EventBus;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model2.Feedback;
import com.velvavan.lsj.util.AppUtils;

class ConfirmingCountdown extends CountDownTimer {
    final MatchInfoFragment fragment;

    ConfirmingCountdown(MatchInfoFragment fragmentArg, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragmentArg;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.fragment.tvMatchStatus.setText(AppUtils.getString(R.string.match_status_is_confirming, this.fragment.formatCountdown(millisUntilFinished)));
    }

    @Override
    public void onFinish() {
        this.fragment.presenter.loadMatchInfo(this.fragment.tournamentId);
        EventBus.getDefault().post(new Feedback());
    }
}
