/*
 * Opens the tournament record screen for the user whose profile is shown, passing that user's uid
 * as the "userId" extra.
 */
package com.velvavan.lsj.userinfo;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.mine.tournamentrecord.TournamentRecordActivity;
import com.velvavan.lsj.model.UserInfo;

class TournamentRecordClickListener implements View.OnClickListener {
    final UserInfoFragment fragment;
    final UserInfo info;

    /**
     * Built in showUserInfo, so it carries the info from the latest load.
     */
    TournamentRecordClickListener(UserInfoFragment fragment, UserInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), TournamentRecordActivity.class);
        intent.putExtra("userId", info.getUid());
        fragment.startActivity(intent);
    }
}
