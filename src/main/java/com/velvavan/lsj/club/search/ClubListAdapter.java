/*
 * Feeds a RecyclerView with club rows. updateClubs replaces or extends the adapter's own club list
 * and asks for a full rebind. onBindViewHolder then fills each recycled row with the club's name,
 * member count and type icon level, one star per club level, divider settings chosen by position,
 * the logo image and a click listener. Pixel sizes are resolved once in the constructor from
 * dimension resources. The select listener is stored through setOnClubSelectListener, and each
 * row's click listener receives this adapter and the row's holder.
 */
package com.velvavan.lsj.club.search;

import android.content.Context;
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
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.model.Club;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 俱乐部列表适配器
 */
public class ClubListAdapter extends RecyclerView.Adapter {

    /**
     * Edge length in pixels of the square size requested for each club logo.
     */
    private int logoSize;

    private int starWidth;
    private int starHeight;
    private int starMargin;
    /**
     * Backs both getItemCount and binding. updateClubs copies entries into this list, so later
     * changes to the caller's list do not reach the adapter.
     */
    List<Club> clubs;

    private int itemSpacing;
    private Context context;
    int spacingSmall;

    OnClubSelectListener listener;

    /**
     * Reading dimensions here saves a resource lookup on every bind. starMargin and spacingSmall
     * come from the same dimen_5 resource.
     */
    public ClubListAdapter(Context context) {
        this.context = context;
        this.logoSize = AppUtils.getDimensionPixelSize(R.dimen.dimen_50);
        this.spacingSmall = AppUtils.getDimensionPixelSize(R.dimen.dimen_5);
        this.starWidth = AppUtils.getDimensionPixelSize(R.dimen.dimen_9);
        this.starHeight = AppUtils.getDimensionPixelSize(R.dimen.dimen_8);
        this.starMargin = AppUtils.getDimensionPixelSize(R.dimen.dimen_5);
        this.clubs = new ArrayList<>();
        itemSpacing = AppUtils.getDimensionPixelSize(R.dimen.dimen_15);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets item_club's layout params resolve against
        // the RecyclerView while leaving it to the RecyclerView to attach the row.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_club, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must be within clubs, which holds as long as the list changes only through
        // updateClubs, since that call always notifies.
        Club club = clubs.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.tvName.setText(club.getName());
        viewHolder.tvPlayerNum.setText(AppUtils.getString(R.string.player_num, club.getMemberNum()));
        // The club's type level picks which state of the icon's level-aware drawable is shown.
        viewHolder.ivClubType.setImageLevel(club.getClubTypeLevel());

        // Rows are recycled, so old stars must go first. Without this, a row that showed a level-3
        // club and is reused for a level-1 club would show four stars.
        viewHolder.llStartContainer.removeAllViews();
        // A level of zero or less adds no stars and leaves the container empty.
        for (int i = 0; i < club.getLevel(); i++) {
            View starView = createStarView();
            viewHolder.llStartContainer.addView(starView);
        }
        // 分隔线的显示与间距取决于条目位置
        if (position == 0) {
            viewHolder.itemContainer.setTopDividerVisibility(View.VISIBLE);
            viewHolder.itemContainer.updateBottomDivider(View.VISIBLE, itemSpacing, 0);
        } else if (position == clubs.size() - 1) {
            viewHolder.itemContainer.setTopDividerVisibility(View.GONE);
            viewHolder.itemContainer.updateBottomDivider(View.VISIBLE, 0, 0);
        } else {
            viewHolder.itemContainer.setTopDividerVisibility(View.GONE);
            viewHolder.itemContainer.updateBottomDivider(View.VISIBLE, itemSpacing, 0);
        }

        viewHolder.ivAvatar.setTag(club.getLogo());
        // Starts an asynchronous load of the logo at logoSize by logoSize, with a callback that
        // holds this adapter and the holder.
        ImageLoader.getInstance().loadImage(club.getLogo(), new ImageSize(logoSize, logoSize), ImageLoaderConfig.getDisplayOptions(), new ClubLogoLoadListener(this, holder));

        // Resets a recycled avatar to the default image so the previous club's logo does not
        // linger while the new one loads.
        viewHolder.ivAvatar.setImageResource(R.drawable.ic_default_avatar);

        ImageLoaderConfig.displayImage(viewHolder.ivAvatar, club.getLogo(), new ImageSize(logoSize, logoSize), true);

        // A new listener is made on every bind. It holds the holder rather than a fixed position.
        viewHolder.itemView.setOnClickListener(new ClubItemClickListener(this, holder));
    }

    /**
     * Each star is a fixed starWidth by starHeight image with starMargin on its right, so n stars
     * take n times (starWidth plus starMargin) pixels across.
     */
    private View createStarView() {
        ImageView imageView = new ImageView(context);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(starWidth, starHeight);
        layoutParams.rightMargin = starMargin;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_star);
        return imageView;
    }

    @Override
    public int getItemCount() {
        return clubs.size();
    }

    /**
     * With reset true the list is replaced, and with false the new clubs are appended.
     * notifyDataSetChanged rebinds every row: if 5 clubs are appended to 10, old row 9 stops being
     * last and gets its spacing back. A null list makes addAll throw.
     */
    public void updateClubs(List<Club> clubs, boolean reset) {
        if (reset) {
            this.clubs.clear();
        }
        this.clubs.addAll(clubs);
        notifyDataSetChanged();
    }

    public void setOnClubSelectListener(OnClubSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The callback delivers the selected club's id as a string.
     */
    public interface OnClubSelectListener {
        void onClubSelected(String clubId);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.iv_club_type)
        ImageView ivClubType;

        @BindView(R.id.tv_player_num)
        TextView tvPlayerNum;

        @BindView(R.id.ll_star_container)
        LinearLayout llStartContainer;

        @BindView(R.id.item_container)
        DividerFrameLayout itemContainer;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The @BindView fields stay null until this bind call fills them.
            ButterKnife.bind(this, itemView);
        }
    }
}
