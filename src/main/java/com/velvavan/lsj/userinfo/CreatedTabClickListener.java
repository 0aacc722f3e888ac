/*
 * Switches the club section to the created tab: greys the joined tab, highlights the created one,
 * swaps the indicator views and rebuilds the list.
 */
package com.velvavan.lsj.userinfo;

import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class CreatedTabClickListener implements View.OnClickListener {
    final ClubTabsController tabs;
    final UserInfoFragment fragment;

    CreatedTabClickListener(ClubTabsController tabs, UserInfoFragment fragment) {
        this.tabs = tabs;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Acts only on a real switch; tapping the created tab while it is already shown changes
        // nothing and skips the rebuild.
        if (tabs.joinedSelected) {
            // The flag must change before refreshClubs, since that method reads it to choose
            // createdClubs.
            tabs.joinedSelected = false;

            tabs.joinedTabText.setTextColor(AppUtils.getColor(R.color.grey));
            tabs.joinedSelectedView.setVisibility(View.GONE);
            tabs.joinedUnselectedView.setVisibility(View.VISIBLE);
            tabs.createdTabText.setTextColor(AppUtils.getColor(R.color.yellow));
            tabs.createdSelectedView.setVisibility(View.VISIBLE);
            tabs.createdUnselectedView.setVisibility(View.GONE);

            tabs.refreshClubs();
        }
    }
}
