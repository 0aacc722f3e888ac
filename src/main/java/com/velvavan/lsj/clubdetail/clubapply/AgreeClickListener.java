/*
 * Click handler for one row's agree button. It forwards that row's member uid to the adapter's
 * listener, read at click time, and does nothing while no listener is set.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import android.view.View;

import com.velvavan.lsj.model.ApplyMember;

class AgreeClickListener implements View.OnClickListener {
    final ClubApplyAdapter adapter;
    final ApplyMember member;

    AgreeClickListener(ClubApplyAdapter adapter, ApplyMember member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAgree(member.getUid());
        }
    }
}
