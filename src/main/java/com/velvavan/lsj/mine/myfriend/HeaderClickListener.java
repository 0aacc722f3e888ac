package com.velvavan.lsj.mine.myfriend;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.chatlist.appliedlist.AppliedListActivity;
import com.velvavan.lsj.searchfriend.SearchFriendActivity;

/**
 * The header's add button opens the user search; a tap anywhere else on the header opens the
 * friend requests.
 */
class HeaderClickListener implements View.OnClickListener {

    final MyFriendAdapter adapter;

    HeaderClickListener(MyFriendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Class<?> target = view.getId() == R.id.ll_add ? SearchFriendActivity.class : AppliedListActivity.class;
        adapter.context.startActivity(new Intent(adapter.context, target));
    }
}
