package com.avos.avoscloud.im.v2;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMMessage. AVIMConversation.sendMessage fills in the
 * sender, conversation, id, timestamp and status.
 */
public class AVIMMessage
{
    String from;
    String conversationId;
    String messageId;
    long timestamp;
    AVIMMessageStatus status = AVIMMessageStatus.AVIMMessageStatusNone;

    public String getFrom()
    {
        return from;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public String getMessageId()
    {
        return messageId;
    }

    public String getConversationId()
    {
        return conversationId;
    }

    public AVIMMessageStatus getMessageStatus()
    {
        return status;
    }

    /**
     * None before it is sent, Sending while it goes out, Sent once it is in the conversation's
     * history, Failed when sending was refused.
     */
    public enum AVIMMessageStatus
    {
        AVIMMessageStatusNone,
        AVIMMessageStatusSending,
        AVIMMessageStatusSent,
        AVIMMessageStatusFailed
    }
}
