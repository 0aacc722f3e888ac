/*
 * Click handler for a club's cancel-apply button. On each tap it reaches the fragment's presenter
 * through the panel and passes it the captured club's id through cancelApply.
 */
package com.velvavan.lsj.mine;

import android.view.View;

import com.velvavan.lsj.model.Club;

class ClubApplyCancelListener implements View.OnClickListener {

    final MineClubPanel panel;

    final Club club;

    ClubApplyCancelListener(MineClubPanel panel, Club club) {
        this.panel = panel;
        this.club = club;
    }

    @Override
    public void onClick(View view) {
        panel.mineFragment.presenter.cancelApply(club.getClubId());
    }

}
