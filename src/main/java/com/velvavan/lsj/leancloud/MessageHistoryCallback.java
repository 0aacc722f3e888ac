/*
 * Handles the first load of a conversation's history. It replaces the adapter contents, where a
 * null list leaves the adapter empty. It then attaches the adapter to the list view, refreshes it
 * and scrolls to the newest message.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.List;

class MessageHistoryCallback extends AVIMMessagesQueryCallback {
    final ChatFragment fragment;

    MessageHistoryCallback(ChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void done(List<AVIMMessage> messages, AVIMException e) {
        if (!fragment.handleError(e)) {
            return;
        }

        fragment.messageAdapter.setMessages(messages);
        fragment.recyclerView.setAdapter(fragment.messageAdapter);
        fragment.messageAdapter.notifyDataSetChanged();
        fragment.scrollToBottom();
    }
}
