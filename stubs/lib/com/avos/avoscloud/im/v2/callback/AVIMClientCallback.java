package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMClientCallback: receives an opened or closed client, or the error
 * (null on success), on the main thread.
 */
public abstract class AVIMClientCallback
{
    public AVIMClientCallback()
    {
    }

    public abstract void done(AVIMClient client, AVIMException e);
}
