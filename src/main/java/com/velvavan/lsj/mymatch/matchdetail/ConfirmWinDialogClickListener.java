/*
 * Reacts to both buttons of the win confirmation dialog, since showConfirmDialog gives them this
 * same listener. Either button dismisses the dialog, but only the positive one uploads the record
 * with the uid of the side chosen by the parent's isPlayerA.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.content.DialogInterface;

class ConfirmWinDialogClickListener implements DialogInterface.OnClickListener {
    final ConfirmWinClickListener parent;

    ConfirmWinDialogClickListener(ConfirmWinClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            parent.presenter.uploadMatchRecord(parent.matchId, parent.isPlayerA ? parent.playerABean.getUid() : parent.playerBBean.getUid(), false);
        }
    }
}
