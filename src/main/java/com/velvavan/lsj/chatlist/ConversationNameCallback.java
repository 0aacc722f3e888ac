/*
 * Receives a conversation's display name from ConversationUtils and writes it into the nickname
 * text of the row that vh holds.
 */
package com.velvavan.lsj.chatlist;

import com.velvavan.lsj.leancloud.chatkit.utils.ConversationUtils;

class ConversationNameCallback implements ConversationUtils.ValueCallback {
    final ChatListAdapter.ItemViewHolder vh;

    ConversationNameCallback(ChatListAdapter adapter, ChatListAdapter.ItemViewHolder vh) {
        this.vh = vh;
    }

    @Override
    public void onValue(String name) {
        vh.tvNickname.setText(name);
    }
}
