/*
 * Broadcast receiver that ignores the intent's contents and asks the presenter to reload the
 * button status for the fragment's tournament id.
 */
package com.velvavan.lsj.matchintroduction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginStateReceiver extends BroadcastReceiver {

    final MatchIntroductionFragment fragment;

    LoginStateReceiver(MatchIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.presenter.loadStatus(fragment.tournamentId);
    }
}
