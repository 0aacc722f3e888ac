package com.velvavan.lsj.leancloud.chatkit.utils;

import android.text.TextUtils;

import com.avos.avoscloud.im.v2.AVIMConversation;

/**
 * Display name and avatar of a conversation, handed to a callback.
 */
public class ConversationUtils {

    /**
     * The name the room was created with (e.g. "club_12"); the id when it has none.
     */
    public static void getConversationName(AVIMConversation conversation, ValueCallback callback) {
        String name = conversation.getName();
        callback.onValue(TextUtils.isEmpty(name) ? conversation.getConversationId() : name);
    }

    /**
     * The avatar URL kept in the conversation's "avatar" attribute, or null when it has none.
     */
    public static void getConversationAvatar(AVIMConversation conversation, ValueCallback callback) {
        Object avatar = conversation.getAttribute("avatar");
        callback.onValue(avatar == null ? null : avatar.toString());
    }

    public interface ValueCallback {
        void onValue(String value);
    }
}
