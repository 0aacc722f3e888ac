/*
 * Fills the horizontal recommended-club strip inside the club list header with cards showing a
 * cover picture, logo, name, club type, member count and star level. setStarClubs replaces the
 * whole list at once. Each bind sets the texts, starts both image loads and attaches a click
 * listener for that club.
 */
package com.velvavan.lsj.club;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.model.StarClub;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StarClubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  Context context;
  /**
   * After setStarClubs this field is the caller's list itself, not a copy; ClubAdapter passes its
   * own starClubs, so both adapters read the same list.
   */
  private List<StarClub> starClubs;
  private int avatarHeight;
  private int avatarWidth;
  private int coverWidth;
  private int coverHeight;

  public StarClubAdapter(Context context) {
    this.context = context;
    starClubs = new ArrayList<>();
    coverWidth = AppUtils.getDimensionPixelSize(R.dimen.dimen_200);
    coverHeight = AppUtils.getDimensionPixelSize(R.dimen.dimen_120);
    avatarHeight = AppUtils.getDimensionPixelSize(R.dimen.dimen_40);
    // The avatar decode size is square, using dimen_40 for both width and height.
    avatarWidth = avatarHeight;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_star_club, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    StarClub club = starClubs.get(position);
    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

    // set texts
    itemViewHolder.tvClubName.setText(club.getName());
    // The level is shown as a bare number; for example, 4 becomes "4".
    itemViewHolder.tvStarNum.setText(String.valueOf(club.getLevel()));
    itemViewHolder.ivClubType.setImageLevel(club.getClubTypeLevel());
    // Adds the 人 suffix to the count, so 12 becomes "12人"; Locale.CHINESE fixes how the digits are
    // formatted.
    itemViewHolder.tvMemberNum.setText(
        String.format(Locale.CHINESE, "%d人", club.getMemberNum()));
    // set images
    itemViewHolder.ivPic.setTag(club.getPicUrl());
    // The cover URL was just stored as ivPic's tag; this asynchronous load delivers its result to
    // StarClubPicLoadListener along with the holder.
    ImageLoader.getInstance()
        .loadImage(club.getPicUrl(), new ImageSize(coverWidth, coverHeight),
            ImageLoaderConfig.getDisplayOptions(), new StarClubPicLoadListener(this, itemViewHolder));
    // The logo is loaded through ImageLoaderConfig straight into its view, while the cover goes
    // through a listener object.
    ImageLoaderConfig.loadImage(itemViewHolder.ivClubAvatar, club.getLogo(),
        new ImageSize(avatarWidth, avatarHeight), false);
    // set click listeners
    itemViewHolder.itemView.setOnClickListener(new StarClubClickListener(this, club));
  }

  @Override public int getItemCount() {
    return starClubs.size();
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_pic) ImageView ivPic;
    @BindView(R.id.iv_club_avatar) ImageView ivClubAvatar;
    @BindView(R.id.tv_club_name) TextView tvClubName;
    @BindView(R.id.iv_club_type) ImageView ivClubType;
    @BindView(R.id.tv_member_num) TextView tvMemberNum;
    @BindView(R.id.tv_star_num) TextView tvStarNum;

    ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public void setStarClubs(List<StarClub> starClubs) {
    // Keeps the given list rather than copying it, then redraws every card.
    this.starClubs = starClubs;
    notifyDataSetChanged();
  }
}
