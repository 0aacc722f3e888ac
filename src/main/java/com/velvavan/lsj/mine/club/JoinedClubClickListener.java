package com.velvavan.lsj.mine.club;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.clubdetail.ClubDetailActivity;
import com.velvavan.lsj.model.UserInfo;

/**
 * Opens the detail screen for one club of the joined list. The club id is passed under the key
 * clubId.
 */
class JoinedClubClickListener implements View.OnClickListener {
    final MyClubFragment fragment;
    final UserInfo.JoinClubsBean club;

    JoinedClubClickListener(MyClubFragment fragment, UserInfo.JoinClubsBean club) {
        this.fragment = fragment;
        this.club = club;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ClubDetailActivity.class);
        intent.putExtra("clubId", club.getClubid());
        fragment.startActivity(intent);
    }
}
