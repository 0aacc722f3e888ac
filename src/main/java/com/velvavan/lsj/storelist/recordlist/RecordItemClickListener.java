/*
 * Opens a winner's user page from the winner list, starting UserInfoActivity from the list
 * adapter's context.
 */
package com.velvavan.lsj.storelist.recordlist;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.userinfo.UserInfoActivity;

/**
 * Opens the winner's user page.
 */
class RecordItemClickListener implements View.OnClickListener {
    final RecordListAdapter adapter;
    /**
     * Fixed at construction, so one listener serves one winner; the id is sent under the "userId"
     * extra.
     */
    final String uid;

    RecordItemClickListener(RecordListAdapter adapter, String uid) {
        this.adapter = adapter;
        this.uid = uid;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, UserInfoActivity.class);
        intent.putExtra("userId", uid);
        adapter.context.startActivity(intent);
    }
}
