/*
 * Passes the uid of the item captured at bind time to the adapter's listener through onReject.
 * Nothing is reported while the adapter has no listener.
 */
package com.velvavan.lsj.chatlist.appliedlist;

import android.view.View;

import com.velvavan.lsj.model.AppliedSimpleUser;

/**
 * A long press on a row refuses that request.
 */
class ApplyLongClickListener implements View.OnLongClickListener {
    final AppliedListAdapter adapter;
    final AppliedSimpleUser item;

    ApplyLongClickListener(AppliedListAdapter adapter, AppliedSimpleUser item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onReject(item.getUid());
        }
        // Returning true consumes the long press even when no listener is set, so no ordinary
        // click follows it.
        return true;
    }
}
