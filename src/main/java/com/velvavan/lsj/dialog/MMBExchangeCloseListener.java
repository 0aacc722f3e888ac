/*
 * Click listener that closes the exchange dialog it was built with by calling dismiss.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class MMBExchangeCloseListener implements View.OnClickListener {
    final MMBExchangeDialog dialog;

    MMBExchangeCloseListener(MMBExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
