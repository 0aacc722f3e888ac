/*
 * Each friend row gets its own listener holding that friend, and a click opens the user page for
 * the friend's uid from the adapter's context.
 */
package com.velvavan.lsj.mine.myfriend;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.model.FriendInfo;
import com.velvavan.lsj.userinfo.UserInfoActivity;

/**
 * Opens the friend's user page; UserInfoActivity reads the id as "userId".
 */
class ItemClickListener implements View.OnClickListener {

    final MyFriendAdapter adapter;

    /**
     * The friend is captured when the row is bound, so the click opens the friend shown at that
     * time.
     */
    final FriendInfo friendInfo;

    ItemClickListener(MyFriendAdapter adapter, FriendInfo friendInfo) {
        this.adapter = adapter;
        this.friendInfo = friendInfo;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, UserInfoActivity.class);
        intent.putExtra("userId", friendInfo.getUid());
        adapter.context.startActivity(intent);
    }
}
