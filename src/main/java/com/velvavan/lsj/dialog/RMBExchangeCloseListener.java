/*
 * Pairs with the confirm listener: that one passes a valid amount without dismissing, while this
 * one dismisses and reports nothing.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class RMBExchangeCloseListener implements View.OnClickListener {
    final RMBExchangeDialog dialog;

    RMBExchangeCloseListener(RMBExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog without calling the listener.
        dialog.dismiss();
    }
}
