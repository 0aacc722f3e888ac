/*
 * Turns the list of Club models into rows showing a name, player count, type icon, one star per
 * level and a rounded logo. The fragment feeds it pages of clubs through updateClubs. Each bind
 * attaches two helpers: AvatarLoadListener loads the logo, and ItemClickListener reports taps.
 * Both read this adapter's package-visible fields, so their names must stay in step.
 */
package com.velvavan.lsj.club.clublist;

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
import com.velvavan.lsj.model.Club;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;

import java.util.ArrayList;
import java.util.List;

public class ClubListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Shared with ItemClickListener, which reads this list to map a tapped position back to its
     * club id.
     */
    List<Club> clubs;
    private int imageSize;
    /**
     * Read by AvatarLoadListener as the logo's corner radius.
     */
    int borderWidth;
    private int starWidth, starHeight, starMargin;
    /**
     * May stay null; ItemClickListener then ignores taps.
     */
    OnClubClickListener clickListener;

    /**
     * Dimensions are resolved to pixels once here, so binding a row does not look up resources
     * again.
     */
    public ClubListAdapter(Context context) {
        this.context = context;
        imageSize = AppUtils.getDimensionPixelSize(R.dimen.dimen_50);
        borderWidth = AppUtils.getDimensionPixelSize(R.dimen.dimen_5);
        starWidth = AppUtils.getDimensionPixelSize(R.dimen.dimen_9);
        starHeight = AppUtils.getDimensionPixelSize(R.dimen.dimen_8);
        starMargin = AppUtils.getDimensionPixelSize(R.dimen.dimen_5);

        clubs = new ArrayList<>();
    }

    /**
     * Builds a new star view on each call because a view can have only one parent. The right
     * margin spaces the stars in a row.
     */
    private View createStarView() {
        ImageView ivStar = new ImageView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(starWidth, starHeight);
        params.rightMargin = starMargin;
        ivStar.setLayoutParams(params);
        ivStar.setImageResource(R.drawable.ic_star);
        return ivStar;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false with the parent lets the row take the layout parameters from the
        // RecyclerView without being attached twice.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_club, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Club club = clubs.get(position);
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.tvName.setText(club.getName());
        holder.tvPlayerNum.setText(AppUtils.getString(R.string.player_num, club.getMemberNum()));
        holder.ivClubType.setImageLevel(club.getClubTypeLevel());
        // A recycled row still holds the stars from its last club. Without clearing them, a
        // level-2 club bound after a level-3 club would show 5 stars.
        holder.llStartContainer.removeAllViews();
        // Adds one star per level, so level 0 leaves the container empty.
        for (int i = 0;i < club.getLevel();i++) {
            holder.llStartContainer.addView(createStarView());
        }
        // The logo is requested as an imageSize square. The listener gets the holder so it can set
        // that row's avatar; the tag names the logo that the row waits for.
        holder.ivAvatar.setTag(club.getLogo());
        ImageLoader.getInstance().loadImage(club.getLogo(), new ImageSize(imageSize, imageSize), ImageLoaderConfig.getDisplayOptions(), new AvatarLoadListener(this, viewHolder));
        // A new listener is set on each bind and replaces the one from the row's previous club.
        holder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return clubs.size();
    }

    public void setClickListener(OnClubClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * With replace true the list starts over, as on a pull-to-refresh. With false the page is
     * appended: 30 clubs plus a further 30 gives 60 rows.
     */
    public void updateClubs(List<Club> clubs, boolean replace) {
        if (replace) {
            this.clubs.clear();
        }
        this.clubs.addAll(clubs);
        // The whole list is redrawn because appended and replaced items are not tracked
        // separately.
        notifyDataSetChanged();
    }

    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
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

        ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the inflated row through the generated binder.
            ButterKnife.bind(this, itemView);
        }
    }
}
