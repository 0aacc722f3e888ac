/*
 * Opens one buyer's user page from the item detail list, starting UserInfoActivity from the
 * adapter's context.
 */
package com.velvavan.lsj.storelist.detail;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.userinfo.UserInfoActivity;

/**
 * Opens the buyer's user page.
 */
class UserClickListener implements View.OnClickListener {
    final StoreItemDetailAdapter adapter;
    /**
     * Fixed at construction, so one listener serves one buyer; the id is sent under the "userId"
     * extra.
     */
    final String uid;

    UserClickListener(StoreItemDetailAdapter adapter, String uid) {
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
