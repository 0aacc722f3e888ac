package com.velvavan.lsj.challenge;

import android.view.View;

/**
 * A tap on the exchange entry asks the listener to open the exchange.
 */
class MmbExchangeClickListener implements View.OnClickListener {
    final ChallengeAdapter adapter;

    MmbExchangeClickListener(ChallengeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onMmbExchangeClick();
        }
    }
}
