/*
 * Dialog button handler that only dismisses the dialog and calls nothing on the presenter; it
 * serves as the fee dialog's cancel button.
 */
package com.velvavan.lsj.matchintroduction;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final MatchIntroductionFragment fragment;

    CancelDialogListener(MatchIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
