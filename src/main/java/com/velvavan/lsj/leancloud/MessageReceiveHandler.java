/*
 * Receives typed messages from the IM SDK. A message that arrives on the current local client and
 * was sent by someone else raises the unread count for its conversation. It is then posted as a
 * MessageEvent on the default EventBus. Messages that arrive on any other client close that client
 * instead. An IllegalStateException from this check also closes the client.
 */
package com.velvavan.lsj.leancloud;

import android.content.Context;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.velvavan.lsj.leancloud.chatkit.cache.ConversationStore;
import com.velvavan.lsj.leancloud.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class MessageReceiveHandler extends AVIMTypedMessageHandler<AVIMTypedMessage> {
    private Context context;

    public MessageReceiveHandler(Context context) {
        this.context = context;
    }

    /**
     * Fills both event fields before posting, so subscribers get the message together with its
     * conversation.
     */
    private void postEvent(AVIMTypedMessage message, AVIMConversation conversation) {
        MessageEvent event = new MessageEvent();
        event.message = message;
        event.conversation = conversation;
        // Counted as unread until a chat screen showing this conversation marks it read.
        ConversationStore.getInstance().increaseUnreadCount(conversation.getConversationId());

        EventBus.getDefault().post(event);
    }

    @Override
    public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
        try {
            String localClientId = AVIMClientManager.getInstance().getClientId();

            // A client whose id differs from the one AVIMClientManager reports is treated as
            // stale.
            if (client.getClientId().equals(localClientId)) {
                if (!message.getFrom().equals(localClientId)) { //讨论组中的消息不显示自己
                    postEvent(message, conversation); //接收消息，发出事件
                }
            } else {
                client.close(null);
            }
        } catch (IllegalStateException e) {
            client.close(null);
        }
    }
}
