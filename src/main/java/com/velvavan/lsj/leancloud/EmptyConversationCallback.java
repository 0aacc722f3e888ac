/*
 * A conversation callback whose done ignores both success and errors. It is meant for calls whose
 * outcome needs no handling.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

class EmptyConversationCallback extends AVIMConversationCallback {
    final ChatFragment fragment;

    EmptyConversationCallback(ChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void done(AVIMException e) {
    }
}
