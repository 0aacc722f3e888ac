/*
 * Handles the result of creating a new conversation. It installs the conversation on the fragment,
 * then saves a record linking the conversation id to the room id. That record is what
 * ConversationFindCallback later reads back through its "conversationId" field.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class ConversationCreatedCallback extends AVIMConversationCreatedCallback {
    final ChatFragment fragment;
    final String idType;
    final String roomId;

    ConversationCreatedCallback(ChatFragment fragment, String idType, String roomId) {
        super();
        this.fragment = fragment;
        this.idType = idType;
        this.roomId = roomId;
    }

    @Override
    public void done(AVIMConversation avimConversation, AVIMException e) {
        if (!fragment.handleError(e)) {
            return;
        }

        // A missing conversation without an error shows the init-chat error toast, and nothing is
        // stored.
        if (avimConversation == null) {
            AppUtils.showFormattedToast(R.string.init_chat_error);
        } else {
            fragment.setConversation(avimConversation);

            AVObject o = null;
            // The id type selects the table for the mapping record. Any other value leaves o null,
            // so the conversation is used but no record is saved.
            switch (idType) {
                case "tid":
                    o = new AVObject("Roombytid");
                    break;
                case "matchId":
                    o = new AVObject("Roombymid");
                    break;
                case "clubId":
                    o = new AVObject("Roombyclub");
                    break;
            }

            if (o != null) {
                o.put("conversationId", avimConversation.getConversationId());
                o.put("roomId", roomId);
                o.saveInBackground();
            }
        }
    }
}
