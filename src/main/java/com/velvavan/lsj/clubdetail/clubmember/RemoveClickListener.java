/*
 * Click handler for a row's remove button. It forwards the captured member's uid and name to the
 * adapter's listener, which it reads at click time, and does nothing when no listener is set.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import android.view.View;

import com.velvavan.lsj.model.Member;

class RemoveClickListener implements View.OnClickListener {
  final ClubMemberAdapter adapter;
  final Member member;

  RemoveClickListener(ClubMemberAdapter adapter, Member member) {
    this.adapter = adapter;
    this.member = member;
  }

  @Override public void onClick(View v) {
    if (adapter.listener != null) {
      adapter.listener.onRemoveMember(member.getUid(), member.getUname());
    }
  }
}
