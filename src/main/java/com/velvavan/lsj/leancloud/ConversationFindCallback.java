/*
 * Handles the query for a stored room-to-conversation record. When a record exists, the fragment
 * loads that conversation by id; otherwise it creates a new conversation for the id type and room.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;

import java.util.List;

class ConversationFindCallback extends FindCallback<AVObject> {
    final ChatFragment fragment;
    final String idType;
    final String roomId;

    ConversationFindCallback(ChatFragment fragment, String idType, String roomId) {
        super();
        this.fragment = fragment;
        this.idType = idType;
        this.roomId = roomId;
    }

    @Override
    public void done(List<AVObject> list, AVException e) {
        if (!fragment.handleError(e)) {
            return;
        }

        // Only the first matching record is used, even if there are several.
        if (list != null && list.size() > 0) {
            fragment.queryConversationById(list.get(0).getString("conversationId"));
        } else { //云端没有database，则新建对话
            fragment.createConversation(idType, roomId);
        }
    }
}
