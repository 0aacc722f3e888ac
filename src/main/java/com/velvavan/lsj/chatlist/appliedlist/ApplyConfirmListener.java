/*
 * Handles the accept control of one row. It reports the uid of the item captured at bind time to
 * the adapter's listener, which is read at click time; nothing happens while no listener is set.
 */
package com.velvavan.lsj.chatlist.appliedlist;

import android.view.View;

import com.velvavan.lsj.model.AppliedSimpleUser;

class ApplyConfirmListener implements View.OnClickListener {
    final AppliedListAdapter adapter;
    final AppliedSimpleUser item;

    ApplyConfirmListener(AppliedListAdapter adapter, AppliedSimpleUser item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onConfirm(item.getUid());
        }
    }
}
