/*
 * In a waiting row the owner is held as playerA. A tap on the owner's avatar therefore passes
 * player A's uid, with the adapter, to ChallengeAdapter.access$3200, read at tap time.
 */
package com.velvavan.lsj.challenge;

import android.view.View;

import com.velvavan.lsj.model.ChallengeInfo;

/**
 * Opens the owner's user page.
 */
class WaitAvatarClickListener implements View.OnClickListener {
    final ChallengeAdapter adapter;
    final ChallengeInfo challenge;

    WaitAvatarClickListener(ChallengeAdapter adapter, ChallengeInfo challenge) {
        this.adapter = adapter;
        this.challenge = challenge;
    }

    @Override
    public void onClick(View v) {
        ChallengeAdapter.access$3200(adapter, challenge.getPlayerA().getUid());
    }
}
