/*
 * Reloads home data through the fragment's presenter on every broadcast it receives, whatever the
 * intent carries.
 */
package com.velvavan.lsj.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HomeRefreshReceiver extends BroadcastReceiver {
    final HomeFragment fragment;

    HomeRefreshReceiver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.presenter.load();
    }
}
