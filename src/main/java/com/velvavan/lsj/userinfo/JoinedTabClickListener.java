/*
 * Switches the club section back to the joined tab, mirroring the created-tab listener with the
 * colors and indicator visibility swapped.
 */
package com.velvavan.lsj.userinfo;

import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class JoinedTabClickListener implements View.OnClickListener {
    final ClubTabsController tabs;
    final UserInfoFragment fragment;

    JoinedTabClickListener(ClubTabsController tabs, UserInfoFragment fragment) {
        this.tabs = tabs;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Tapping the joined tab while it is already selected does nothing.
        if (!tabs.joinedSelected) {
            // Set before refreshClubs, which reads it to pick joinedClubs.
            tabs.joinedSelected = true;

            tabs.joinedTabText.setTextColor(AppUtils.getColor(R.color.yellow));
            tabs.joinedSelectedView.setVisibility(View.VISIBLE);
            tabs.joinedUnselectedView.setVisibility(View.GONE);
            tabs.createdTabText.setTextColor(AppUtils.getColor(R.color.grey));
            tabs.createdSelectedView.setVisibility(View.GONE);
            tabs.createdUnselectedView.setVisibility(View.VISIBLE);

            tabs.refreshClubs();
        }
    }
}
