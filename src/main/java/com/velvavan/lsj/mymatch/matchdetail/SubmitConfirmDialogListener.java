/*
 * Handles the answer in the submit confirmation dialog. Any button closes it, and only the
 * positive button uploads the record using the fields of the SubmitLoseClickListener that opened
 * it.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.content.DialogInterface;

class SubmitConfirmDialogListener implements DialogInterface.OnClickListener {
    final SubmitLoseClickListener parent;

    SubmitConfirmDialogListener(SubmitLoseClickListener submitLoseClickListener) {
        this.parent = submitLoseClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // false here contrasts with the immediate upload listeners, which pass true.
            parent.presenter.uploadMatchRecord(parent.playerId, parent.isWinner ? parent.winnerPlayer.getUid() : parent.loserPlayer.getUid(), false);
        }
    }
}
