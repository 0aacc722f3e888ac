/*
 * Handles a conversation query by joining its first result. ConversationJoinedCallback then hands
 * the joined conversation to the fragment. An empty or null result list ends the flow quietly.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.List;

class ConversationJoinCallback extends AVIMConversationQueryCallback {
    final ChatFragment fragment;

    ConversationJoinCallback(ChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void done(List<AVIMConversation> list, AVIMException e) {
        if (!fragment.handleError(e)) {
            return;
        }

        if (list == null || list.size() == 0) {
            return;
        }

        final AVIMConversation conversation = list.get(0);
        conversation.join(new ConversationJoinedCallback(this, conversation));
    }
}
