/*
 * Counts down the splash screen and does nothing on each tick. On finish it opens WelcomeActivity
 * if the stored welcomeVersion is below 1, or MainActivity otherwise, and then finishes the
 * splash.
 */
package com.velvavan.lsj;

import android.content.Intent;
import android.os.CountDownTimer;

import com.velvavan.lsj.util.PrefsUtil;

class SplashTimer extends CountDownTimer {
    final SplashActivity activity;

    SplashTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // WelcomeNextListener stores welcomeVersion 1, so the welcome pages keep appearing until
        // that button has been pressed once.
        if (1 > PrefsUtil.getInt("welcomeVersion")) {
            Intent gotoWelcome = new Intent(activity, WelcomeActivity.class);
            activity.startActivity(gotoWelcome);
        } else {
            Intent gomain = new Intent(activity, MainActivity.class);
            activity.startActivity(gomain);
        }
        activity.finish();
    }
}
