package com.velvavan.lsj.clubdetail.clubmember;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
  final String memberUid;
  final RemoveConfirmListener outer;

  ConfirmClickListener(RemoveConfirmListener outer, String memberUid) {
    this.outer = outer;
    this.memberUid = memberUid;
  }

  /**
   * Closes the dialog first, then asks the presenter to remove this member from the fragment's
   * current club.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    outer.fragment.presenter.removeMember(memberUid, outer.fragment.clubId);
  }
}
