/*
 * Tap handler for rows on the created tab. It opens the club detail screen with the club id under
 * "clubId", but only when the club's state equals "passed". Any other state, including null,
 * leaves the tap without effect.
 */
package com.velvavan.lsj.mine;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.clubdetail.ClubDetailActivity;
import com.velvavan.lsj.model.Club;

class PassedClubClickListener implements View.OnClickListener {

    final MineClubPanel panel;

    final Club club;

    PassedClubClickListener(MineClubPanel panel, Club club) {
        this.panel = panel;
        this.club = club;
    }

    @Override
    public void onClick(View view) {
        if ("passed".equals(club.getState())) {
            Intent intent = new Intent(panel.mineFragment.getContext(), ClubDetailActivity.class);
            intent.putExtra("clubId", club.getClubId());
            panel.mineFragment.startActivity(intent);
        }
    }

}
