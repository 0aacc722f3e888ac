package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMSingleMessageQueryCallback: receives a single message (e.g. a conversation's last one, null if none), or the error
 * (null on success), on the main thread.
 */
public abstract class AVIMSingleMessageQueryCallback
{
    public AVIMSingleMessageQueryCallback()
    {
    }

    public abstract void done(AVIMMessage message, AVIMException e);
}
