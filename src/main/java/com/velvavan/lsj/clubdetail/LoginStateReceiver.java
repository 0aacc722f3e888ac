/*
 * Receiver the fragment registers for its local login broadcast. Each broadcast makes the
 * presenter fetch the club again, so the level, state and button label match the current user.
 */
package com.velvavan.lsj.clubdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginStateReceiver extends BroadcastReceiver {
    final ClubDetailFragment fragment;

    LoginStateReceiver(ClubDetailFragment clubDetailFragment) {
        this.fragment = clubDetailFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // reload club info after the login state changed
        fragment.presenter.loadClubInfo(fragment.clubId);
    }
}
