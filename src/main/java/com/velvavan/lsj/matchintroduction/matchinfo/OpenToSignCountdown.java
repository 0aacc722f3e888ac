/*
 * Timer for the open sign-up phase, started by MatchInfoFragment for status 1 and running until
 * the confirm time. Each tick shows the formatted remaining time in the match status text. On
 * finish it reloads the match info and posts a Feedback event on the default EventBus.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import android.os.CountDownTimer;

import org.greenrobot.eventbus.EventBus;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model2.Feedback;
import com.velvavan.lsj.util.AppUtils;

class OpenToSignCountdown extends CountDownTimer {
    final MatchInfoFragment fragment;

    OpenToSignCountdown(MatchInfoFragment fragmentArg,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        fragment = fragmentArg;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.tvMatchStatus.setText(AppUtils.getString(R.string.match_status_is_open_to_sign, fragment.formatCountdown(millisUntilFinished)));
    }

    @Override
    public void onFinish() {
        fragment.presenter.loadMatchInfo(fragment.tournamentId);
        EventBus.getDefault().post(new Feedback());
    }
}
