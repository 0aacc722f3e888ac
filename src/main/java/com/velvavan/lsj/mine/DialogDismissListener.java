/*
 * Positive-button handler for the create-match dialog. It dismisses the dialog it is given,
 * whatever the button index is.
 */
package com.velvavan.lsj.mine;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final CreateMatchClickListener listener;

    DialogDismissListener(CreateMatchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
