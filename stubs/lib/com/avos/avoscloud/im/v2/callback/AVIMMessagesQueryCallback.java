package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import java.util.List;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMMessagesQueryCallback: receives a page of a conversation's history, oldest first, or the error
 * (null on success), on the main thread.
 */
public abstract class AVIMMessagesQueryCallback
{
    public AVIMMessagesQueryCallback()
    {
    }

    public abstract void done(List<AVIMMessage> messages, AVIMException e);
}
