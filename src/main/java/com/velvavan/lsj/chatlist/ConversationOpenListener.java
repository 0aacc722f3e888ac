package com.velvavan.lsj.chatlist;

import android.content.Intent;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.velvavan.lsj.leancloud.ChatActivity;

/**
 * Opens the room of a conversation. Rooms are named "mid_", "tid_" or "club_" plus their id, which
 * gives the chatType and chatId ChatActivity needs.
 */
class ConversationOpenListener implements ChatListAdapter.OnConversationClickListener {
    final ChatListFragment fragment;

    ConversationOpenListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConversationClick(AVIMConversation conversation) {
        String name = conversation.getName();
        String chatType = null;
        String chatId = null;
        if (name != null) {
            if (name.startsWith("mid_")) {
                chatType = "matchId";
                chatId = name.substring(4);
            } else if (name.startsWith("tid_")) {
                chatType = "tid";
                chatId = name.substring(4);
            } else if (name.startsWith("club_")) {
                chatType = "clubId";
                chatId = name.substring(5);
            }
        }
        // ChatActivity closes itself when either extra is missing.
        Intent intent = new Intent(fragment.getContext(), ChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("title", name);
        fragment.startActivity(intent);
    }
}
