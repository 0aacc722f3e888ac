/*
 * Handles a button on the tournament key dialog by reading the entered key from the fragment's
 * dialog and passing it to presenter.signUp.
 */
package com.velvavan.lsj.matchintroduction;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final MatchIntroductionFragment fragment;

    ConfirmDialogListener(MatchIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs for any button id; if the status needs a key and this one is empty, signUp shows
        // the key dialog again.
        fragment.presenter.signUp(fragment.dialog.getKey());
    }
}
