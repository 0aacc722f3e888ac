/*
 * Refreshes the chat list once a newly typed message has been sent, with or without an error, so
 * the locally added message redraws.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

class SendMessageCallback extends AVIMConversationCallback
{
    final ChatFragment fragment;

    SendMessageCallback(ChatFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void done(AVIMException e)
    {
        fragment.messageAdapter.notifyDataSetChanged();
    }
}
