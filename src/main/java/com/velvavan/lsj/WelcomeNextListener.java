/*
 * Ends the welcome flow by recording welcomeVersion 1, so SplashTimer skips the welcome screen
 * next time. It then opens MainActivity and finishes the welcome activity.
 */
package com.velvavan.lsj;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.util.PrefsUtil;

class WelcomeNextListener implements View.OnClickListener {
    final WelcomeActivity activity;

    WelcomeNextListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrefsUtil.putInt("welcomeVersion", 1);
        Intent goMain = new Intent(activity, MainActivity.class);
        activity.startActivity(goMain);
        activity.finish();
    }
}
