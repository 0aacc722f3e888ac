package com.avos.avoscloud.im.v2;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMTypedMessageHandler: registered through
 * AVIMMessageManager, it is given each message that reaches an open client of a conversation
 * member other than the sender, on the main thread.
 */
public abstract class AVIMTypedMessageHandler<T extends AVIMTypedMessage>
{
    public AVIMTypedMessageHandler()
    {
    }

    public abstract void onMessage(T message, AVIMConversation conversation, AVIMClient client);
}
