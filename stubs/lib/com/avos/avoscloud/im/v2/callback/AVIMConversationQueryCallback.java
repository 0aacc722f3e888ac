package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import java.util.List;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMConversationQueryCallback: receives the conversations a query found, or the error
 * (null on success), on the main thread.
 */
public abstract class AVIMConversationQueryCallback
{
    public AVIMConversationQueryCallback()
    {
    }

    public abstract void done(List<AVIMConversation> conversations, AVIMException e);
}
