/*
 * Sends every click to the sponsor activity's back handling, as if the back key had been pressed.
 */
package com.velvavan.lsj;

import android.view.View;

class SponsorBackListener implements View.OnClickListener {
    final SponsorActivity activity;

    SponsorBackListener(SponsorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
