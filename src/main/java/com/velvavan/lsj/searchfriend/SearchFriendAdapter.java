/*
 * Shows user search results as rows in a RecyclerView. Each row shows a user's name, a point
 * count, a status label picked from the user's state, and an avatar loaded through the shared
 * ImageLoader. setUsers replaces the adapter's own copy of the list and redraws all rows. A tap on
 * the status label of a "notfriend" row passes that user's uid to the listener set by setListener.
 */
package com.velvavan.lsj.searchfriend;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.model.SearchUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchFriendAdapter extends RecyclerView.Adapter {
    Context context;
    int itemSize;
    private List<SearchUser> users;

    public SearchFriendAdapter(Context context) {
        this.context = context;
        itemSize = AppUtils.getDimensionPixelSize(R.dimen.dimen_100);

        // Adapter-owned list filled by copying in setUsers, so later changes to the caller's list
        // do not reach the adapter until setUsers runs again.
        users = new ArrayList<>();
    }

    /**
     * Receives the uid of a user whose status label was tapped while that user's state was
     * "notfriend".
     */
    public interface OnFriendActionListener {
        void onFriendAction(String id);
    }

    OnFriendActionListener listener = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_search_user, parent, false);
        return new ItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        SearchUser user = users.get(position);

        viewHolder.tvNickname.setText(user.getUname());
        // The point count is written as a decimal integer after a fixed label, with the locale
        // pinned so the digits do not follow the device locale.
        viewHolder.tvPoint.setText(String.format(Locale.CHINESE, "战斗力%d", user.getWebsitePoint()));
        viewHolder.tvStatus.setText(getStatusText(user.getState()));

        // Wrapping the holder's ImageView in ImageViewAware ties the load to that view; all four
        // listener callbacks are empty.
        ImageLoader.getInstance()
                .displayImage(user.getAvatarImg(),
                        new ImageViewAware(viewHolder.ivAvatar),
                        ImageLoaderConfig.getDisplayOptions(),
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });

        // uid and needAction are captured as finals for listeners that run later; each bind
        // installs fresh listeners, so a recycled holder never keeps the previous user's values.
        final String uid = user.getUid();
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Only "notfriend" enables the action; "applying", "applied", "isfriend" and any unknown
        // state make the tap do nothing, e.g. an "applied" row shows its label but tapping it
        // calls nothing.
        final boolean needAction = "notfriend".equals(user.getState());
        viewHolder.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (needAction) {
                    listener.onFriendAction(uid);
                }
            }
        });
    }

    /**
     * Maps a state to its label; "isfriend" and unmatched states give an empty string. A switch on
     * a String calls hashCode, so a null state throws NullPointerException.
     */
    private String getStatusText(String state) {
        String text = "";
        switch (state) {
            case "notfriend": //非好友
                text = "添加好友";
                break;
            case "applying": //申请中
                text = "好友申请已发出";
                break;
            case "applied": //被申请
                text = "同意好友申请";
                break;
            case "isfriend": //已经是好友
                text = "";
                break;
        }

        return text;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Copies rather than keeps the given list, then redraws every row; a null argument throws from
     * addAll.
     */
    public void setUsers(List<SearchUser> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Must be set before any "notfriend" status tap, since the click handler calls it directly.
     */
    public void setListener(OnFriendActionListener listener) {
        this.listener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_point)
        TextView tvPoint;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
