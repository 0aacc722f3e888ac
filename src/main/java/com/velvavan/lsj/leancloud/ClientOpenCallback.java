/*
 * Runs once the IM client has opened. Only when the fragment's handleError accepts the result does
 * it ask the fragment to look up the conversation for the stored id type and room.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

class ClientOpenCallback extends AVIMClientCallback {
    final ChatFragment fragment;
    final String idType;
    final String roomId;

    ClientOpenCallback(ChatFragment fragment, String idType, String roomId) {
        super();
        this.fragment = fragment;
        this.idType = idType;
        this.roomId = roomId;
    }

    @Override
    public void done(AVIMClient avimClient, AVIMException e) {
        if (!fragment.handleError(e)) {
            return;
        }

        fragment.queryConversation(idType, roomId);
    }
}
