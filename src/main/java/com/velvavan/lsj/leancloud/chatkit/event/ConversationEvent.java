package com.velvavan.lsj.leancloud.chatkit.event;

/**
 * Posted on the EventBus when the local list of conversations changes (a conversation added,
 * removed, or its unread count changed).
 */
public class ConversationEvent {
}
