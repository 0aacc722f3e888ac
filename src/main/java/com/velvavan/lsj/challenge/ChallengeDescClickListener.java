/*
 * The rules row of the challenge list. A tap starts HelpActivity from the adapter's context, with
 * an intent that carries no extras.
 */
package com.velvavan.lsj.challenge;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.home.help.HelpActivity;

/**
 * The challenge description opens the help screen with the rules.
 */
class ChallengeDescClickListener implements View.OnClickListener {
    final ChallengeAdapter adapter;

    ChallengeDescClickListener(ChallengeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, HelpActivity.class));
    }
}
