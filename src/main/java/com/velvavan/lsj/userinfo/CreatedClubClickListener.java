/*
 * Opens the club detail screen for one club in the created tab, passing its id as the "clubId"
 * extra and starting it from the controller's fragment.
 */
package com.velvavan.lsj.userinfo;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.clubdetail.ClubDetailActivity;
import com.velvavan.lsj.model.UserInfo;

class CreatedClubClickListener implements View.OnClickListener {
    final ClubTabsController tabs;
    final UserInfo.JoinClubsBean club;

    CreatedClubClickListener(ClubTabsController tabs, UserInfo.JoinClubsBean club) {
        this.tabs = tabs;
        this.club = club;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(tabs.fragment.getActivity(), ClubDetailActivity.class);
        intent.putExtra("clubId", club.getClubid());
        tabs.fragment.startActivity(intent);
    }
}
