/*
 * A tap on the requests header starts AppliedListActivity from the adapter's context. The intent
 * carries no extras, so nothing about the header is passed on.
 */
package com.velvavan.lsj.chatlist;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.chatlist.appliedlist.AppliedListActivity;

/**
 * The header row opens the list of friend requests.
 */
class AppliedInfoClickListener implements View.OnClickListener {
    final ChatListAdapter adapter;

    AppliedInfoClickListener(ChatListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, AppliedListActivity.class));
    }
}
