/*
 * Handles the negative button of the exit-club confirmation dialog. It only dismisses the dialog,
 * so no request is sent and the membership stays as it was.
 */
package com.velvavan.lsj.clubdetail;

import android.content.DialogInterface;

class CancelExitClickListener implements DialogInterface.OnClickListener {
    final ClubDetailFragment fragment;

    CancelExitClickListener(ClubDetailFragment clubDetailFragment) {
        this.fragment = clubDetailFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
