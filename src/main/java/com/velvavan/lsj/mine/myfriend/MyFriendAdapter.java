/*
 * Feeds a RecyclerView with one header row followed by one row per FriendInfo. The layout resource
 * id doubles as the view type, so onCreateViewHolder inflates whatever getItemViewType returned
 * and picks the matching holder class. Data arrives through setData, which replaces the whole list
 * and refreshes every row. Rows after the header read list index position - 1.
 */
package com.velvavan.lsj.mine.myfriend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.model.FriendInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyFriendAdapter extends RecyclerView.Adapter {
    Context context;
    private List<FriendInfo> items;
    int itemSize;

    public MyFriendAdapter(Context context){
        this.context = context;
        items = new ArrayList<>();
        itemSize = AppUtils.getDimensionPixelSize(R.dimen.dimen_100);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. For example, with three friends getItemCount is 4, and
        // positions 1 to 3 use item_friend.
        return position == 0 ? R.layout.item_friend_header : R.layout.item_friend;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(viewType, parent, false);
        // Relies on viewType being one of the two layout ids that getItemViewType returns.
        return viewType == R.layout.item_friend_header ? new HeaderViewHolder(view) : new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding the header only sets its click listeners (the row and its add button), again on
        // every bind.
        if(position == 0){
            ((HeaderViewHolder)holder).itemView.setOnClickListener(new HeaderClickListener(this));
            ((HeaderViewHolder)holder).llAdd.setOnClickListener(new HeaderClickListener(this));
        } else {
            // position 0 is the header, so friends start one row later
            FriendInfo friendInfo = items.get(position - 1);
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.tvNickname.setText(friendInfo.getUname());
            // The point value is formatted as a decimal integer after a fixed prefix, using the
            // Chinese locale.
            holder1.tvPoint.setText(String.format(Locale.CHINESE,"战斗力%d", friendInfo.getWebsitePoint()));
            // The avatar loads asynchronously with the shared display options. AvatarLoadListener
            // gets this adapter and the holder, so it can act on the row that requested the image.
            ImageLoader.getInstance().displayImage(friendInfo.getAvatarImg(), new ImageViewAware(holder1.ivAvatar), ImageLoaderConfig.getDisplayOptions(), new AvatarLoadListener(this, holder1));
            // A new listener on each bind ties the click to the friend now shown in this recycled
            // row, not the one it showed before.
            holder1.itemView.setOnClickListener(new ItemClickListener(this, friendInfo));

        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size, for the header; an empty list still shows the header row.
        return items.size() + 1;
    }

    public void setData(List<FriendInfo> infos) {
        items.clear();
        // The references are copied into the adapter's own list, so later changes to the caller's
        // list don't reach the adapter. A null argument fails here.
        items.addAll(infos);
        notifyDataSetChanged();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_search)
        EditText etSearch;
        @BindView(R.id.ll_add)
        LinearLayout llAdd;

        HeaderViewHolder(View view){
            super(view);
            // Binding in the constructor sets the holder's fields once, when its view is inflated;
            // they are not bound again when the holder is reused.
            ButterKnife.bind(this, view);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_point)
        TextView tvPoint;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;

        ItemViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
