/*
 * Handles a remove request from the adapter by showing a confirmation dialog that names the
 * member. Confirming passes the uid to ConfirmClickListener, which calls the presenter; cancelling
 * only dismisses the dialog.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import android.support.v7.app.AlertDialog;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class RemoveConfirmListener implements MemberRemoveListener {
  final ClubMemberFragment fragment;

  RemoveConfirmListener(ClubMemberFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRemoveMember(String userId, String userName) {
    // Builds the dialog from the fragment's context, so this must run while the fragment is
    // attached.
    new AlertDialog.Builder(fragment.getContext())
        .setMessage(AppUtils.getString(R.string.sure_to_remove_club_member, userName))
        .setPositiveButton(R.string.confirm, new ConfirmClickListener(this, userId))
        .setNegativeButton(R.string.cancel, new CancelClickListener(this))
        .create()
        .show();
  }
}
