package com.velvavan.lsj.challenge;

import android.view.View;
import android.text.TextUtils;

/**
 * Without a challenge of the user's own, the tap creates one; otherwise it opens that challenge.
 */
class MineChallengeClickListener implements View.OnClickListener {
    final ChallengeAdapter adapter;

    MineChallengeClickListener(ChallengeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            if (TextUtils.isEmpty(adapter.currentChallengeId)) {
                adapter.listener.onCreateChallenge();
            } else {
                adapter.listener.onChallengeClick(adapter.currentChallengeId);
            }
        }
    }
}
