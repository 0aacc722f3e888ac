/*
 * Feeds chat messages to a RecyclerView. Messages sent by the current IM client get a right-side
 * holder and all others a left-side one. The adapter keeps its own list: setMessages replaces it,
 * prependMessages puts older history in front and addMessage appends one message. None of these
 * notify the view, so callers must follow them with a notify call.
 */
package com.velvavan.lsj.leancloud;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.velvavan.lsj.leancloud.viewholder.BaseMessageHolder;
import com.velvavan.lsj.leancloud.viewholder.LeftTextHolder;
import com.velvavan.lsj.leancloud.viewholder.RightTextHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int leftType = 0;
    private final int rightType = 1;
    private List<AVIMMessage> messages = new ArrayList<>();
    /**
     * Ten minutes in milliseconds: 10 × 60 × 1000 = 600000.
     */
    private final long timeGapMillis = 10 * 60 * 1000;

    /**
     * The first row always shows its time, and later rows show it only after a gap from the row
     * above. Example: a previous message at 12:00:00 and this one at 12:10:00 differ by exactly
     * 600000 ms, which is not greater, so there is no header; at 12:10:01 there is one.
     */
    private boolean needsTimeHeader(int position) {
        boolean needsAHeader = true;

        if (position != 0) {
            long previmeStamp = messages.get(position - 1).getTimestamp();
            long thisTimeStamp = messages.get(position).getTimestamp();
            needsAHeader = thisTimeStamp - previmeStamp > timeGapMillis;
        }
        return needsAHeader;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (messages.get(position).getFrom().equals(AVIMClientManager.getInstance().getClientId())) {
            return rightType;
        } else {
            return leftType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == leftType) {
            return new LeftTextHolder(parent.getContext(), parent);
        } else if (viewType == rightType) {
            return new RightTextHolder(parent.getContext(), parent);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseMessageHolder) holder).bind(messages.get(position));
        // Visibility is recomputed on every bind because a recycled holder keeps the setting from
        // its last row.
        if (holder instanceof LeftTextHolder) {
            ((LeftTextHolder) holder).setTimeVisible(needsTimeHeader(position));
        } else if (holder instanceof RightTextHolder) {
            ((RightTextHolder) holder).setTimeVisible(needsTimeHeader(position));
        }
    }

    public void addMessage(AVIMMessage message) {
        messages.addAll(Arrays.asList(message));
    }

    public void setMessages(List<AVIMMessage> messages) {
        this.messages.clear();

        if (messages != null) {
            this.messages.addAll(messages);
        }
    }

    public void prependMessages(List<AVIMMessage> messages) {
        this.messages.addAll(0, messages);
    }

    public AVIMMessage getFirstMessage() {
        if (messages != null && messages.size() > 0) {
            return messages.get(0);
        }

        return null;
    }
}
