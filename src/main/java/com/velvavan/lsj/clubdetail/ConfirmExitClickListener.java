/*
 * Handles the positive button of the exit confirmation. It closes the dialog first, then asks the
 * presenter to leave the fragment's current club.
 */
package com.velvavan.lsj.clubdetail;

import android.content.DialogInterface;

class ConfirmExitClickListener implements DialogInterface.OnClickListener {
    final ClubDetailFragment fragment;

    ConfirmExitClickListener(ClubDetailFragment clubDetailFragment) {
        this.fragment = clubDetailFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        fragment.presenter.exitClub(fragment.clubId);
    }
}
