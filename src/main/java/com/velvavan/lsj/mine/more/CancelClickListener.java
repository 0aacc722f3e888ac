/*
 * Dismisses the update dialog when its cancel button is pressed; the fragment passed to the
 * constructor is not kept.
 */
package com.velvavan.lsj.mine.more;

import android.content.DialogInterface;

/**
 * Closes the update dialog without downloading.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    CancelClickListener(MoreFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
