/*
 * Reports a click as a positive-button click on the dialog's confirm listener, which can read
 * getSelectedIndex; nothing happens if no listener is set.
 */
package com.velvavan.lsj.dialog;

import android.content.DialogInterface;
import android.view.View;

class PickAvatarConfirmListener implements View.OnClickListener {
    final PickAvatarDialog dialog;

    PickAvatarConfirmListener(PickAvatarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmListener!=null)
            dialog.confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
