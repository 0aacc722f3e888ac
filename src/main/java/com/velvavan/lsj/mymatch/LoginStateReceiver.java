/*
 * Reacts to login-state broadcasts. It hides the login panel when the user is logged in, shows it
 * otherwise, and puts the swipe layout into its refreshing state.
 */
package com.velvavan.lsj.mymatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.LSJApplication;

class LoginStateReceiver extends BroadcastReceiver {
    final MyMatchFragment fragment;

    LoginStateReceiver(MyMatchFragment myMatchFragment) {
        fragment = myMatchFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.rlLogin.setVisibility(LSJApplication.isLoggedIn() ? View.GONE : View.VISIBLE);
        fragment.swipeLayout.setRefreshing(true);
    }
}
