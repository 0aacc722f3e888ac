/*
 * Handles a conversation lookup. When the first found conversation exists it becomes the
 * fragment's conversation. When nothing is found, the fragment falls back to querying joined
 * conversations for the same id type.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.List;

class ConversationLookupCallback extends AVIMConversationQueryCallback {
    final ChatFragment fragment;
    final String idType;

    ConversationLookupCallback(ChatFragment fragment, String idType) {
        super();
        this.fragment = fragment;
        this.idType = idType;
    }

    @Override
    public void done(List<AVIMConversation> list, AVIMException e) {
        if (!fragment.handleError(e)) {
            return;
        }

        if (list == null || list.size() == 0) {
            fragment.queryJoinedConversation(idType);
        } else {
            fragment.setConversation(list.get(0));
        }
    }
}
