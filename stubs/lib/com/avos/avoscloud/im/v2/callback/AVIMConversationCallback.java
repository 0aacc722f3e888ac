package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMException;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMConversationCallback: receives a conversation operation (join, quit, send, fetch), or the error
 * (null on success), on the main thread.
 */
public abstract class AVIMConversationCallback
{
    public AVIMConversationCallback()
    {
    }

    public abstract void done(AVIMException e);
}
