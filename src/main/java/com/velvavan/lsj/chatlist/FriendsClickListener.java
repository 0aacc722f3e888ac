/*
 * Forwards a click on the bound view to ChatListFragment.onClick. The ButterKnife debouncing base
 * ignores further clicks until its re-enable post has run on the main thread.
 */
package com.velvavan.lsj.chatlist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendsClickListener extends DebouncingOnClickListener {
    final ChatListFragment target;

    FriendsClickListener(ChatListFragment$$ViewBinder.ChatListFragmentUnbinder unbinder, ChatListFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
