/*
 * Opens the club detail screen for the club this listener was built with. It puts that club's id
 * under the "clubId" extra and starts the activity from the panel's fragment.
 */
package com.velvavan.lsj.mine;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.clubdetail.ClubDetailActivity;
import com.velvavan.lsj.model.Club;

class ClubItemClickListener implements View.OnClickListener {

    final MineClubPanel panel;

    final Club club;

    ClubItemClickListener(MineClubPanel panel, Club club) {
        this.panel = panel;
        this.club = club;
    }

    @Override
    public void onClick(View view) {
        // The fragment's context is the intent's source, and the club id is read when the tap
        // happens, not when the listener is constructed.
        Intent intent = new Intent(panel.mineFragment.getContext(), ClubDetailActivity.class);
        intent.putExtra("clubId", club.getClubId());
        panel.mineFragment.startActivity(intent);
    }

}
