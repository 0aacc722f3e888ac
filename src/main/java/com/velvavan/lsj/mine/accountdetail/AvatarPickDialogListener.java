/*
 * Confirm handler for the avatar picker. On the positive button it asks the presenter to change
 * the avatar to the dialog's selected index, and other buttons are ignored.
 */
package com.velvavan.lsj.mine.accountdetail;

import android.content.DialogInterface;

class AvatarPickDialogListener implements DialogInterface.OnClickListener {

    final AccountDetailFragment fragment;

    AvatarPickDialogListener(AccountDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Reads the index from the fragment's avatarDialog, which is the dialog this listener
            // was attached to when it was created.
            fragment.presenter.changeAvatar(fragment.avatarDialog.getSelectedIndex());
        }
    }
}
