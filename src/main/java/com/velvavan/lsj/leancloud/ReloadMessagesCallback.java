/*
 * Runs when a resent message finishes sending, and refreshes the chat list whether or not e
 * reports an error, so the list redraws with the message's current state.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

//重载消息
class ReloadMessagesCallback extends AVIMConversationCallback
{
    final ChatFragment fragment;

    ReloadMessagesCallback(ChatFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void done(AVIMException e)
    {
        fragment.messageAdapter.notifyDataSetChanged();
    }
}
