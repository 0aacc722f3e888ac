/*
 * A tap on a conversation row hands its AVIMConversation to the adapter's clickListener. With no
 * listener set, the tap is ignored. The holder passed to the constructor is not kept.
 */
package com.velvavan.lsj.chatlist;

import android.view.View;

import com.avos.avoscloud.im.v2.AVIMConversation;

class ConversationItemClickListener implements View.OnClickListener {
    final ChatListAdapter adapter;
    final AVIMConversation conversation;

    ConversationItemClickListener(ChatListAdapter adapter, AVIMConversation conversation, ChatListAdapter.ItemViewHolder vh) {
        this.adapter = adapter;
        this.conversation = conversation;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onConversationClick(conversation);
        }
    }
}
