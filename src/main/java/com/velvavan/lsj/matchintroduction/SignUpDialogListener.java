/*
 * Handles the fee dialog's confirm button by closing the dialog and then, only for the positive
 * button, signing up with an empty key; the presenter turns that into the key dialog when a key is
 * required.
 */
package com.velvavan.lsj.matchintroduction;

import android.content.DialogInterface;

class SignUpDialogListener implements DialogInterface.OnClickListener {

    final MatchIntroductionFragment fragment;

    SignUpDialogListener(MatchIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            fragment.presenter.signUp("");
        }
    }
}
