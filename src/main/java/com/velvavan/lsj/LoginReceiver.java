/*
 * On a broadcast, finishes a tab switch that was waiting on login. If tab 2 was deferred and the
 * user is now logged in, it selects and shows tab 2 and clears the flag; it then runs the
 * activity's pendingRunnable in every case.
 */
package com.velvavan.lsj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginReceiver extends BroadcastReceiver {
    final MainActivity activity;

    LoginReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.pendingTabSelect && LSJApplication.isLoggedIn()) {
            activity.bottomTabLayout.setSelectedItemPosition(2);
            activity.updateTabFragments(2);
            activity.pendingTabSelect = false;
        }
        activity.pendingRunnable.run();
    }
}
