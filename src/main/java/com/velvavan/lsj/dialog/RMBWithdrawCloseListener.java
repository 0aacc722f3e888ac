/*
 * Click listener that dismisses the withdrawal dialog it was built with.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class RMBWithdrawCloseListener implements View.OnClickListener {
    final RMBWithdrawDialog dialog;

    RMBWithdrawCloseListener(RMBWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
