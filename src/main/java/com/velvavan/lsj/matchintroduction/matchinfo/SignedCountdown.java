/*
 * Timer for a signed-up match waiting for its confirm time, started by MatchInfoFragment for
 * status 2. Each tick shows the formatted remaining time in the status text. On finish it reloads
 * the match info and posts a Feedback event on the default EventBus.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import android.os.CountDownTimer;

import org.greenrobot.eventbus.EventBus;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model2.Feedback;
import com.velvavan.lsj.util.AppUtils;

class SignedCountdown extends CountDownTimer {
    final MatchInfoFragment fragment;

    SignedCountdown(MatchInfoFragment mattchInfoFragments, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        fragment = mattchInfoFragments;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.tvMatchStatus.setText(AppUtils.getString(R.string.match_status_is_signed, fragment.formatCountdown(millisUntilFinished)));
    }

    @Override
    public void onFinish() {
        fragment.presenter.loadMatchInfo(fragment.tournamentId);
        EventBus.getDefault().post(new Feedback());
    }
}
