/*
 * Handles the buttons of the join dialog. Only the positive button sends an application with the
 * dialog's input text, and the dialog stays open until the view reports the submission.
 */
package com.velvavan.lsj.clubdetail;

import android.content.DialogInterface;

class JoinClubConfirmListener implements DialogInterface.OnClickListener {
    final ClubDetailFragment fragment;

    JoinClubConfirmListener(ClubDetailFragment clubDetailFragment) {
        this.fragment = clubDetailFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if(i == DialogInterface.BUTTON_POSITIVE) {
            fragment.presenter.applyToClub(fragment.clubId, fragment.joinDialog.getInputText());
        }
    }
}
