package com.velvavan.lsj.mine.more;

import android.content.DialogInterface;

/**
 * Closes the update dialog without downloading.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    final MoreFragment fragment;

    CancelClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
