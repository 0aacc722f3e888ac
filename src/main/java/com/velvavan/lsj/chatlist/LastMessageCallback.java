package com.velvavan.lsj.chatlist;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMSingleMessageQueryCallback;

/**
 * Shows the conversation's last message and its time; an empty conversation leaves the row as is.
 */
class LastMessageCallback extends AVIMSingleMessageQueryCallback {
    final ChatListAdapter adapter;
    final ChatListAdapter.ItemViewHolder vh;

    LastMessageCallback(ChatListAdapter adapter, ChatListAdapter.ItemViewHolder vh, AVIMConversation conversation) {
        this.adapter = adapter;
        this.vh = vh;
    }

    @Override
    public void done(AVIMMessage msg, AVIMException e) {
        if (msg != null) {
            adapter.bindLastMessage(vh, msg);
        }
    }
}
