/*
 * Pairs with the confirm listener: that one reports a positive amount but never dismisses, while
 * this one dismisses and reports nothing.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class AddClubScoreCloseListener implements View.OnClickListener {
    final AddClubScoreDialog dialog;

    AddClubScoreCloseListener(AddClubScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog without telling clickListener.
        dialog.dismiss();
    }
}
