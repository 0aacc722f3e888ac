/*
 * Feeds a RecyclerView with one fixed friend-application row followed by one row per chat
 * conversation. Position 0 shows the first entry of appliedUsers, and position n shows
 * conversations.get(n - 1). Conversation rows get their name, avatar and last message through
 * asynchronous callbacks that write into the holder. The unread badge is read from
 * ConversationStore at bind time. setConversations and setAppliedUsers replace the data and
 * trigger the matching notify call.
 */
package com.velvavan.lsj.chatlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.velvavan.lsj.R;
import com.velvavan.lsj.leancloud.chatkit.cache.ConversationStore;
import com.velvavan.lsj.leancloud.chatkit.utils.ConversationUtils;
import com.velvavan.lsj.model.AppliedSimpleUser;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatListAdapter extends RecyclerView.Adapter{
    OnConversationClickListener clickListener = null;
    ImageSize avatarImageSize;
    int itemHeight = 0;
    Context context;
    /**
     * setConversations replaces the contents of this list rather than the reference, so later
     * changes to a caller's list do not reach the adapter.
     */
    private List<AVIMConversation> conversations;
    /**
     * Keeps the caller's own reference; null or empty means there are no applications to show.
     */
    private List<AppliedSimpleUser> appliedUsers = null;

    public ChatListAdapter(Context context) {
        this.context = context;
        conversations = new ArrayList<>();
        int px = AppUtils.getDimensionPixelSize(R.dimen.dimen_48);
        avatarImageSize = new ImageSize(px, px);
        itemHeight = AppUtils.getDimensionPixelSize(R.dimen.dimen_100);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        // Row 0 never has a conversation behind it. Its listeners are reset first because the
        // holder may be recycled from a conversation row that had listeners set.
        if (position == 0){
            vh.itemView.setOnLongClickListener(null);
            vh.itemView.setOnClickListener(null);
            vh.tvNewsNum.setVisibility(View.GONE);
            vh.ivAvatar.setImageResource(R.drawable.ic_apply_friend);
            vh.tvNickname.setText("申请信息");
            // With no applications the row shows placeholder text, an empty time and no click
            // action. Otherwise it shows the first list entry with its formatted time and gets a
            // click listener.
            if (appliedUsers == null || appliedUsers.size() == 0){
                vh.tvPoint.setText("暂无");
                vh.tvTime.setText("");
                vh.itemView.setOnClickListener(null);
            } else {
                AppliedSimpleUser user = appliedUsers.get(0);
                vh.tvPoint.setText(String.format(Locale.CHINESE,"%s 申请添加您为好友",user.getUname()));
                vh.tvTime.setText(formatTime(user.getTime()));
                vh.itemView.setOnClickListener(new AppliedInfoClickListener(this));
            }
        } else {
            // The index is offset by one for the application row, so position 1 maps to
            // conversations.get(0).
            AVIMConversation conversation = conversations.get(position - 1);
            // A null creation time makes name and avatar come from the background fetch callback
            // instead of being bound now.
            if (conversation.getCreatedAt() == null) {
                conversation.fetchInfoInBackground(new ConversationFetchCallback(this, conversation, vh));
            } else {
                bindConversationName(conversation, vh);
                bindConversationAvatar(conversation, vh);
            }
            // The last message is requested on every bind, whether or not the fetch above was
            // started.
            conversation.getLastMessage(new LastMessageCallback(this, vh, conversation));
            int unreadCount = ConversationStore.getInstance().getUnreadCount(conversation.getConversationId());
            String unreadText = "";
            // Badge text: 150 unread gives "99+", 7 gives "7", and 0 or less leaves it empty,
            // which hides the badge.
            if (unreadCount > 99){
                unreadText = "99+";
            } else if (unreadCount > 0){
                unreadText = String.valueOf(unreadCount);
            }
            if (TextUtils.isEmpty(unreadText)){
                vh.tvNewsNum.setVisibility(View.GONE);
            } else {
                vh.tvNewsNum.setVisibility(View.VISIBLE);
            }
            vh.tvNewsNum.setText(unreadText);
            vh.itemView.setOnLongClickListener(new ConversationLongClickListener(this, conversation));
            vh.itemView.setOnClickListener(new ConversationItemClickListener(this, conversation, vh));
        }

    }

    /**
     * Both helpers ignore a null conversation and pass the result to a callback tied to this
     * holder.
     */
    void bindConversationAvatar(AVIMConversation conversation, ItemViewHolder vh) {
        if (conversation != null){
            ConversationUtils.getConversationAvatar(conversation, new ConversationAvatarCallback(this, vh));
        }
    }

    void bindConversationName(AVIMConversation conversation, ItemViewHolder vh) {
        if (conversation != null){
            ConversationUtils.getConversationName(conversation, new ConversationNameCallback(this, vh));
        }
    }

    void bindLastMessage(ItemViewHolder holder,AVIMMessage msg){
        // Non-text messages give an empty preview, through messageText.
        String formattedTime = formatTime(msg.getTimestamp());
        holder.tvTime.setText(formattedTime);
        holder.tvPoint.setText(messageText(msg));
    }

    private String formatTime(long timestamp) {
        // A timestamp from today shows hour and minute. If adding one day (86,400,000 ms) lands in
        // today, the fixed yesterday label is shown. Older positive timestamps show month and day,
        // and zero or negative ones give an empty string.
        if (DateUtils.isToday(timestamp)){
            return CommonUtils.formatDate(new Date(timestamp), "HH:mm");
        } else if (DateUtils.isToday(timestamp + 24 * 3600 * 1000)){
            return "昨天";
        } else {
            if (timestamp > 0){
                return CommonUtils.formatDate(new Date(timestamp), "MM月dd日");
            } else {
                return "";
            }
        }
    }

    private String messageText(AVIMMessage lastMessage) {
        String lastMessageText="";
        if(lastMessage instanceof AVIMTextMessage){
            lastMessageText= ((AVIMTextMessage)lastMessage).getText();
        }
        return lastMessageText;
    }

    @Override
    public int getItemCount() {
        // The extra row is the application entry, so an empty conversation list still yields one
        // row.
        return 1 + conversations.size() ;
    }

    public void setConversations(List<AVIMConversation> conversations) {
        this.conversations.clear();
        this.conversations.addAll(conversations);
        notifyDataSetChanged();
    }

    public void setOnConversationClickListener(OnConversationClickListener clickListener){
        this.clickListener = clickListener;
    }

    public void setAppliedUsers(List<AppliedSimpleUser> appliedUsers) {
        this.appliedUsers = appliedUsers;
        // Only row 0 reads appliedUsers, so only that row is refreshed.
        notifyItemChanged(0);
    }

    public interface OnConversationClickListener {
        void onConversationClick(AVIMConversation conversation);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_point)
        TextView tvPoint;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_news_num)
        TextView tvNewsNum;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
