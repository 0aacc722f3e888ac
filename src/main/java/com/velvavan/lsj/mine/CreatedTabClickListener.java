/*
 * Switches the club panel from the joined tab to the created tab. It clears the panel's
 * joinedSelected flag, moves the highlight colour and selected indicator to the created tab, and
 * then rebuilds the list.
 */
package com.velvavan.lsj.mine;

import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class CreatedTabClickListener implements View.OnClickListener {

    final MineClubPanel panel;

    final MineFragment fragment;

    CreatedTabClickListener(MineClubPanel panel, MineFragment fragment) {
        this.panel = panel;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Acts only when the joined tab is current, so tapping the created tab while it is already
        // selected triggers no restyle and no rebuild.
        if (panel.joinedSelected) {
            panel.joinedSelected = false;
            panel.tvJoined.setTextColor(AppUtils.getColor(R.color.grey));
            panel.vJoinedSelected.setVisibility(View.GONE);
            panel.vJoinedUnselected.setVisibility(View.VISIBLE);
            panel.tvCreated.setTextColor(AppUtils.getColor(R.color.yellow));
            panel.vCreatedSelected.setVisibility(View.VISIBLE);
            panel.vCreatedUnselected.setVisibility(View.GONE);
            // Must come after the flag change, because refreshClubList chooses between clubs and
            // pendingClubs by reading joinedSelected.
            panel.refreshClubList();
        }
    }

}
