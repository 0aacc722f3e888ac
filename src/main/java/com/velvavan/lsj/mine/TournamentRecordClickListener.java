/*
 * Opens TournamentRecordActivity from the fragment's context when clicked, but only for a
 * logged-in user. Other users get the fragment's login tip.
 */
package com.velvavan.lsj.mine;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.mine.tournamentrecord.TournamentRecordActivity;

class TournamentRecordClickListener implements View.OnClickListener {

    private final MineFragment fragment;

    TournamentRecordClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Login is checked on each click, and the early return keeps the activity from starting
        // for logged-out users.
        if (!LSJApplication.isLoggedIn()) {
            fragment.showLoginTip();
            return;
        }
        Intent i = new Intent(fragment.getContext(), TournamentRecordActivity.class);
        fragment.startActivity(i);
    }
}
