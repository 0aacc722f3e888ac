package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMConversationCreatedCallback: receives a newly created conversation, or the error
 * (null on success), on the main thread.
 */
public abstract class AVIMConversationCreatedCallback
{
    public AVIMConversationCreatedCallback()
    {
    }

    public abstract void done(AVIMConversation conversation, AVIMException e);
}
