/*
 * Handles a pull-to-refresh request for older messages. It puts them in front of the adapter's
 * list and keeps the reader's place.
 */
package com.velvavan.lsj.leancloud;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.List;

class HistoryLoadCallback extends AVIMMessagesQueryCallback {
    final ChatRefreshListener host;

    HistoryLoadCallback(ChatRefreshListener host) {
        super();
        this.host = host;
    }

    @Override
    public void done(List<AVIMMessage> messages, AVIMException e) {
        // The refresh spinner stops before the error check, so it clears even when loading fails.
        host.fragment.refreshLayout.setRefreshing(false);

        if (!host.fragment.handleError(e)) {
            return;
        }

        if (messages != null && messages.size() > 0) {
            host.fragment.messageAdapter.prependMessages(messages);
            host.fragment.messageAdapter.notifyDataSetChanged();
            // The last prepended message sits at index size − 1, so after loading 20 messages, row
            // 19 is placed at the top.
            host.fragment.layoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
        }
    }
}
