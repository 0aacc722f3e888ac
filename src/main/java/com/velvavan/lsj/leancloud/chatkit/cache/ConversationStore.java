package com.velvavan.lsj.leancloud.chatkit.cache;

import com.velvavan.lsj.leancloud.chatkit.event.ConversationEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Local cache of the conversations the user has been in, with their unread counts. Every change
 * posts a ConversationEvent, so the chat list refreshes.
 */
public class ConversationStore {
    private static ConversationStore instance;

    /** Unread count per conversation id, least recently active first. */
    private final LinkedHashMap<String, Integer> unreadCounts = new LinkedHashMap<>();

    public static synchronized ConversationStore getInstance() {
        if (instance == null) {
            instance = new ConversationStore();
        }
        return instance;
    }

    /**
     * The ids, most recently active first.
     */
    public synchronized Iterable<String> getConversationIds() {
        List<String> ids = new ArrayList<>(unreadCounts.keySet());
        Collections.reverse(ids);
        return ids;
    }

    public synchronized int getUnreadCount(String conversationId) {
        Integer count = unreadCounts.get(conversationId);
        return count == null ? 0 : count;
    }

    /**
     * The conversation was opened: it moves to the top and its messages count as read.
     */
    public void openConversation(String conversationId) {
        synchronized (this) {
            unreadCounts.remove(conversationId);
            unreadCounts.put(conversationId, 0);
        }
        EventBus.getDefault().post(new ConversationEvent());
    }

    /**
     * A message arrived: the conversation moves to the top with one more unread message.
     */
    public void increaseUnreadCount(String conversationId) {
        synchronized (this) {
            int count = getUnreadCount(conversationId);
            unreadCounts.remove(conversationId);
            unreadCounts.put(conversationId, count + 1);
        }
        EventBus.getDefault().post(new ConversationEvent());
    }

    public void deleteConversation(String conversationId) {
        synchronized (this) {
            unreadCounts.remove(conversationId);
        }
        EventBus.getDefault().post(new ConversationEvent());
    }
}
