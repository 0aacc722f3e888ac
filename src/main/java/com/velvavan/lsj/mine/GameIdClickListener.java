/*
 * Opens GameIdActivity from the fragment's context when clicked. A logged-out user gets the
 * fragment's login tip instead.
 */
package com.velvavan.lsj.mine;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.mine.gameid.GameIdActivity;

class GameIdClickListener implements View.OnClickListener {

    private final MineFragment fragment;

    GameIdClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Login is checked on each click, and the early return keeps the activity from starting.
        if (!LSJApplication.isLoggedIn()) {
            fragment.showLoginTip();
            return;
        }
        Intent i = new Intent(fragment.getContext(), GameIdActivity.class);
        fragment.startActivity(i);
    }
}
