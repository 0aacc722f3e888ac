package com.velvavan.lsj.mine.club;

import android.support.design.widget.TabLayout;

/**
 * Switching between the joined and created tabs redraws the list for the new tab.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    final MyClubFragment fragment;

    TabSelectedListener(MyClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.renderClubs();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
