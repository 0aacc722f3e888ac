/*
 * Mirror of the created-tab handler that switches the panel back to the joined tab. It sets
 * joinedSelected, gives the joined tab the highlight colour and selected indicator, greys the
 * created tab, and rebuilds the club list.
 */
package com.velvavan.lsj.mine;

import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class JoinedTabClickListener implements View.OnClickListener {

    final MineClubPanel panel;

    final MineFragment fragment;

    JoinedTabClickListener(MineClubPanel panel, MineFragment fragment) {
        this.panel = panel;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the joined tab is already current, which is also the state the panel
        // starts in.
        if (!panel.joinedSelected) {
            panel.joinedSelected = true;
            panel.tvJoined.setTextColor(AppUtils.getColor(R.color.yellow));
            panel.vJoinedSelected.setVisibility(View.VISIBLE);
            panel.vJoinedUnselected.setVisibility(View.GONE);
            panel.tvCreated.setTextColor(AppUtils.getColor(R.color.grey));
            panel.vCreatedSelected.setVisibility(View.GONE);
            panel.vCreatedUnselected.setVisibility(View.VISIBLE);
            // Runs after the flag is set, so the fragment's clubs list is the one that gets
            // rendered.
            panel.refreshClubList();
        }
    }

}
