/*
 * Carries a received typed message and its conversation; MessageReceiveHandler fills both.
 */
package com.velvavan.lsj.leancloud.event;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

public class MessageEvent {
    public AVIMTypedMessage message;
    public AVIMConversation conversation;
}
