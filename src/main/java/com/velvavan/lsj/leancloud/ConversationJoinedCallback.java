/*
 * Completes a join started by ConversationJoinCallback. It installs the conversation on the
 * fragment only after the join succeeds and the fragment's handleError accepts the result. The
 * fragment is reached through the join callback it holds.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

class ConversationJoinedCallback extends AVIMConversationCallback {
    final ConversationJoinCallback joinCallback;
    final AVIMConversation conversation;

    ConversationJoinedCallback(ConversationJoinCallback joinCallback, AVIMConversation conversation) {
        super();
        this.joinCallback = joinCallback;
        this.conversation = conversation;
    }

    @Override
    public void done(AVIMException e) {
        if (!joinCallback.fragment.handleError(e)) {
            return;
        }

        joinCallback.fragment.setConversation(conversation);
    }
}
