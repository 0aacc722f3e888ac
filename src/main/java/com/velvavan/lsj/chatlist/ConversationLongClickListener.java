package com.velvavan.lsj.chatlist;

import android.view.View;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.velvavan.lsj.leancloud.chatkit.cache.ConversationStore;

/**
 * A long press removes the conversation from the list; the store's event refreshes it.
 */
class ConversationLongClickListener implements View.OnLongClickListener {
    final AVIMConversation conversation;

    ConversationLongClickListener(ChatListAdapter adapter, AVIMConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public boolean onLongClick(View v) {
        ConversationStore.getInstance().deleteConversation(conversation.getConversationId());
        return true;
    }
}
