package com.velvavan.lsj.chatlist;

import com.velvavan.lsj.leancloud.chatkit.utils.ConversationUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;

/**
 * Loads the conversation's avatar URL into the row as a round image of the adapter's avatar size.
 */
class ConversationAvatarCallback implements ConversationUtils.ValueCallback {
    final ChatListAdapter adapter;
    final ChatListAdapter.ItemViewHolder vh;

    ConversationAvatarCallback(ChatListAdapter adapter, ChatListAdapter.ItemViewHolder vh) {
        this.adapter = adapter;
        this.vh = vh;
    }

    @Override
    public void onValue(String url) {
        ImageLoaderConfig.loadAvatar(vh.ivAvatar, url, adapter.avatarImageSize, adapter.avatarImageSize.getWidth());
    }
}
