package com.velvavan.lsj.leancloud;

import android.support.v4.widget.SwipeRefreshLayout;

import com.avos.avoscloud.im.v2.AVIMMessage;

class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final ChatFragment fragment;

    ChatRefreshListener(ChatFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh()
    {
        // Pages back 20 messages, counting from the first message shown.
        AVIMMessage msg = fragment.messageAdapter.getFirstMessage();
        if ( fragment.conversation != null && msg != null )
        {
            fragment.conversation.queryMessages( msg.getMessageId(), msg.getTimestamp(), 20, new HistoryLoadCallback( this ) );
        }
        else
        {
            // Without a conversation or a message to page back from, the refresh spinner stops at once.
            fragment.refreshLayout.setRefreshing( false );
        }
    }
}
