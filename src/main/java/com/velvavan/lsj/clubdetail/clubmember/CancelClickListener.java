/*
 * Negative-button handler for the remove-member dialog; it only dismisses the dialog, so no
 * removal request is sent.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
  final RemoveConfirmListener fragment;

  CancelClickListener(RemoveConfirmListener fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
