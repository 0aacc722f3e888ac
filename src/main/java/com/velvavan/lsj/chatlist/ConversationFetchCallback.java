/*
 * Holds the conversation and the view holder it was built with, so the fetched result lands on
 * that row. done receives a null exception on success and then binds the name before the avatar.
 * On failure nothing is bound and the row keeps what it showed.
 */
package com.velvavan.lsj.chatlist;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

/**
 * Once the conversation's info is loaded, its name and avatar are shown in the row.
 */
class ConversationFetchCallback extends AVIMConversationCallback {
    final ChatListAdapter adapter;
    final AVIMConversation conversation;
    final ChatListAdapter.ItemViewHolder vh;

    ConversationFetchCallback(ChatListAdapter adapter, AVIMConversation conversation, ChatListAdapter.ItemViewHolder vh) {
        this.adapter = adapter;
        this.conversation = conversation;
        this.vh = vh;
    }

    @Override
    public void done(AVIMException e) {
        if (e == null) {
            adapter.bindConversationName(conversation, vh);
            adapter.bindConversationAvatar(conversation, vh);
        }
    }
}
