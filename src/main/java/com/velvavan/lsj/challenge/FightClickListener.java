package com.velvavan.lsj.challenge;

import android.view.View;

import com.velvavan.lsj.model.ChallengeInfo;

/**
 * Opens the challenge (its detail screen, where it is taken on or cancelled).
 */
class FightClickListener implements View.OnClickListener {
    final ChallengeAdapter adapter;
    final ChallengeInfo challenge;

    FightClickListener(ChallengeAdapter adapter, ChallengeInfo challenge) {
        this.adapter = adapter;
        this.challenge = challenge;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onChallengeClick(challenge.getCid());
        }
    }
}
