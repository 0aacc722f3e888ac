/*
 * Click listener that closes the join-club dialog it was built with by calling dismiss.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class JoinClubCloseListener implements View.OnClickListener {
    final JoinClubDialog dialog;

    JoinClubCloseListener(JoinClubDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
