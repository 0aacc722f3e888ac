/*
 * Maps a clicked tab view back to its index in the layout's tabs list by linear search; views not
 * in the list are ignored.
 */
package com.velvavan.lsj.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final BottomTabLayout tabLayout;

    TabClickListener(BottomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override public void onClick(View v) {
        for(int i = 0; i < tabLayout.tabs.size(); i++) {
            TabHolder tab = tabLayout.tabs.get(i);
            if(tab.tabView.equals(v)) {
                if(tabLayout.tabSelectedListener != null) {
                    // The listener runs before the selection changes, so getSelectedIndex still
                    // returns the old index inside the callback.
                    tabLayout.tabSelectedListener.onTabSelected(i);
                }
                tabLayout.setSelectedItemPosition(i);
                break;
            }
        }
    }
}
