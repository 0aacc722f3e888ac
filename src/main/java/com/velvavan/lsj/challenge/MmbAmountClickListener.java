package com.velvavan.lsj.challenge;

import android.view.View;

/**
 * A tap on the MMB amount hands the currency and the amount to the listener.
 */
class MmbAmountClickListener implements View.OnClickListener {
    final ChallengeAdapter adapter;

    MmbAmountClickListener(ChallengeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onChallengeAmountClick("萌妹币", String.valueOf(adapter.mmbAmount));
        }
    }
}
