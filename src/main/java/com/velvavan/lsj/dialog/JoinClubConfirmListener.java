/*
 * Reports a click as a positive-button click on the dialog's confirm listener, passing the dialog
 * itself; with no listener set, the click does nothing.
 */
package com.velvavan.lsj.dialog;

import android.content.DialogInterface;
import android.view.View;

class JoinClubConfirmListener implements View.OnClickListener {
    final JoinClubDialog dialog;

    JoinClubConfirmListener(JoinClubDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmListener!=null)
            dialog.confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
