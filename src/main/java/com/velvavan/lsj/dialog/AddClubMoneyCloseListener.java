/*
 * Pairs with the confirm listener: that one reports a positive amount but never dismisses, while
 * this one dismisses and reports nothing.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class AddClubMoneyCloseListener implements View.OnClickListener {
    final AddClubMoneyDialog dialog;

    AddClubMoneyCloseListener(AddClubMoneyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog without telling clickListener.
        dialog.dismiss();
    }
}
