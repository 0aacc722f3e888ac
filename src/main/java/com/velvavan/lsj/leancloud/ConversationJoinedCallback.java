package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

/**
 * Sets the joined conversation through the query callback that started the join, and only when
 * handleError returns true.
 */
class ConversationJoinedCallback extends AVIMConversationCallback {
    final ConversationJoinCallback outer;
    final AVIMConversation conversation;

    ConversationJoinedCallback(ConversationJoinCallback outer, AVIMConversation conversation) {
        super();
        this.outer = outer;
        this.conversation = conversation;
    }

    @Override
    public void done(AVIMException e) {
        if (!outer.fragment.handleError(e)) {
            return;
        }

        outer.fragment.setConversation(conversation);
    }
}
