/*
 * A button handler that only closes its dialog. It serves the acknowledgement dialog, so no
 * request follows.
 */
package com.velvavan.lsj.clubdetail;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final ClubDetailFragment fragment;

    DismissClickListener(ClubDetailFragment clubDetailFragment) {
        this.fragment = clubDetailFragment;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
