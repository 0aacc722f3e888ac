/*
 * Reacts to bottom tab selection. Any tab but 2 switches fragments at once, and so does tab 2 when
 * the user is logged in. Otherwise it marks tab 2 as pending and opens the login screen, so that
 * LoginReceiver can complete the switch later.
 */
package com.velvavan.lsj;

import android.content.Intent;

import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.widget.OnTabSelectedListener;

class MainTabSelectListener implements OnTabSelectedListener {
    final MainActivity activity;

    MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        if (position != 2 || LSJApplication.isLoggedIn()) {
            activity.pendingTabPosition = position;
            activity.updateTabFragments(position);
        } else {
            activity.pendingTabSelect = true;
            Intent loginIntent = new Intent(activity, UserLoginActivity.class);
            activity.startActivity(loginIntent);
        }
    }
}
