/*
 * Positive-button handler for the remove dialog. It dismisses the dialog, then asks the fragment's
 * presenter to remove the stored uid from the fragment's club.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
  final String memberUid;
  final RemoveConfirmListener removeListener;

  ConfirmClickListener(RemoveConfirmListener removeListener, String memberUid) {
    this.removeListener = removeListener;
    this.memberUid = memberUid;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // clubId and presenter are read at click time from the fragment, so they reflect its current
    // state rather than the state when the dialog opened.
    removeListener.fragment.presenter.removeMember(memberUid, removeListener.fragment.clubId);
  }
}
