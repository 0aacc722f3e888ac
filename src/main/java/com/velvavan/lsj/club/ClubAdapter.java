/*
 * Feeds the club screen's RecyclerView. Position 0 is a header holding a banner, a horizontal
 * recommended-club list and category tabs, and each later position shows clubs[position - 1].
 * setClubs and setStarClubs copy incoming lists into the adapter's own lists. The header owns an
 * inner StarClubAdapter, which receives starClubs each time the header is bound. Clicks, tab
 * changes and logo loads are handed to small listener objects built around this adapter, which
 * exposes its category and listener to them.
 */
package com.velvavan.lsj.club;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.velvavan.lsj.model.StarClub;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ClubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The category whose tab the header selects when it is built; it starts as ALL.
   */
  ClubType category = ClubType.ALL;
  Context context;
  int spacing;
  ClubAdapterListener listener;
  private List<Club> clubs;
  private int logoSize;
  private int itemMargin;
  private int starMargin;
  private int starHeight;
  private int starWidth;
  /**
   * Created in HeaderViewHolder's constructor, so it stays null until the header row exists;
   * binding the header relies on it.
   */
  private StarClubAdapter starClubAdapter;
  private List<StarClub> starClubs;

  public ClubAdapter(Context context) {
    this.context = context;
    this.clubs = new ArrayList<>();
    logoSize = AppUtils.getDimensionPixelSize(R.dimen.dimen_50);
    spacing = AppUtils.getDimensionPixelSize(R.dimen.dimen_5);
    starWidth = AppUtils.getDimensionPixelSize(R.dimen.dimen_9);
    starHeight = AppUtils.getDimensionPixelSize(R.dimen.dimen_8);
    starMargin = AppUtils.getDimensionPixelSize(R.dimen.dimen_5);
    itemMargin = AppUtils.getDimensionPixelSize(R.dimen.dimen_15);
    starClubs = new ArrayList<>();
  }

  public void setClubs(List<Club> clubs) {
    this.clubs.clear();
    this.clubs.addAll(clubs);
    this.notifyDataSetChanged();
  }

  /**
   * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it directly
   * without a lookup table.
   */
  @Override public int getItemViewType(int position) {
    // headerView
    return position == 0 ? R.layout.item_club_header : R.layout.item_club;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(viewType, parent, false);
    if (viewType == R.layout.item_club_header) {
      return new HeaderViewHolder(view);
    } else {
      return new ItemViewHolder(view);
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ItemViewHolder) {
      ItemViewHolder itemHolder = (ItemViewHolder) holder;
      // Shifts the index by one for the header: with three clubs, positions 1 to 3 read clubs[0]
      // to clubs[2].
      Club club = clubs.get(position - 1);

      // With a single club, position 1 also equals clubs.size(), but this branch is checked first,
      // so that row gets a top divider and an inset bottom divider.
      if (position == 1) {
        // first item
        itemHolder.itemContainer.setTopDividerVisibility(View.VISIBLE);
        itemHolder.itemContainer.updateBottomDivider(View.VISIBLE, itemMargin, 0);
      } else if (position == clubs.size()) {
        // last item
        itemHolder.itemContainer.setTopDividerVisibility(View.GONE);
        // Only the last row's bottom divider runs full width with margins 0; the other rows are
        // inset by itemMargin.
        itemHolder.itemContainer.updateBottomDivider(View.VISIBLE, 0, 0);
      } else {
        itemHolder.itemContainer.setTopDividerVisibility(View.GONE);
        itemHolder.itemContainer.updateBottomDivider(View.VISIBLE, itemMargin, 0);
      }

      itemHolder.tvName.setText(club.getName());
      itemHolder.tvPlayerNum.setText(
          AppUtils.getString(R.string.player_num, club.getMemberNum()));
      itemHolder.ivClubType.setImageLevel(club.getClubTypeLevel());

      // add stars views
      itemHolder.llStarContainer.removeAllViews();
      // Holders are recycled, so the old stars are removed first; otherwise a row would keep stars
      // from an earlier club. A level of 3 adds three star views, and a level of 0 or less adds
      // none.
      for (int i = 0; i < club.getLevel(); i++) {
        itemHolder.llStarContainer.addView(createStarView());
      }

      // The tag holds the URL of the logo this row currently expects, set before the asynchronous
      // load starts; the loaded image is delivered to LogoLoadListener together with the holder.
      itemHolder.ivAvatar.setTag(club.getLogo());
      ImageLoader.getInstance()
          .loadImage(club.getLogo(), new ImageSize(logoSize, logoSize), ImageLoaderConfig.getDisplayOptions(),
              new LogoLoadListener(this, holder));

      itemHolder.itemView.setOnClickListener(new ClubClickListener(this, club));
    } else if (holder instanceof HeaderViewHolder) {
      HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
      headerViewHolder.ivHeader.setOnClickListener(new HeaderClickListener(this));
      // Passes the shared starClubs list itself to the inner adapter, which keeps that reference
      // rather than a copy.
      starClubAdapter.setStarClubs(starClubs);
      headerViewHolder.tabs.setOnTabSelectedListener(new TabSelectedListener(this));
    }
  }

  @Override public int getItemCount() {
    // One extra row for the header, so an empty club list still shows the header.
    return clubs.size() + 1;
  }

  /**
   * Builds one star as a starWidth by starHeight image with a right margin of starMargin.
   */
  private View createStarView() {
    ImageView imageView = new ImageView(context);
    ViewGroup.MarginLayoutParams layoutParams =
        new ViewGroup.MarginLayoutParams(starWidth, starHeight);
    layoutParams.rightMargin = starMargin;
    imageView.setLayoutParams(layoutParams);
    imageView.setImageResource(R.drawable.ic_star);
    return imageView;
  }

  public void setListener(ClubAdapterListener listener) {
    this.listener = listener;
  }

  /**
   * Refreshes only position 0; rebinding the header pushes the new list into the inner adapter.
   */
  public void setStarClubs(List<StarClub> list) {
    starClubs.clear();
    starClubs.addAll(list);
    notifyItemChanged(0);
  }

  public interface ClubAdapterListener {
    void onHeaderClick();

    void onCategorySelected(ClubType category);
  }

  public ClubType getCategory() {
    return category;
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.iv_club_type) ImageView ivClubType;
    @BindView(R.id.tv_player_num) TextView tvPlayerNum;
    @BindView(R.id.fl_container) FrameLayout flContainer;
    @BindView(R.id.ll_star_container) LinearLayout llStarContainer;
    @BindView(R.id.tv_operate) TextView tvOperate;
    @BindView(R.id.item_container) DividerFrameLayout itemContainer;

    ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_header) ImageView ivHeader;
    @BindView(R.id.recommend_club) RecyclerView recommendClub;
    @BindView(R.id.tabs) TabLayout tabs;

    public HeaderViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // Each tab carries its ClubType as its tag, which the preselection loop below compares
      // against category.
      tabs.addTab(tabs.newTab().setText(R.string.all_club).setTag(ClubType.ALL));
      tabs.addTab(tabs.newTab().setText(R.string.anchor_club).setTag(ClubType.ANCHOR));
      tabs.addTab(tabs.newTab().setText(R.string.college_club).setTag(ClubType.COLLEGE));
      tabs.addTab(tabs.newTab().setText(R.string.other_club).setTag(ClubType.OTHER));

      // progmatically select assigned tab
      for (int i = 0; i < tabs.getTabCount(); i++) {
        // This loop runs before onBindViewHolder attaches the tab listener, so selecting a tab
        // here is not reported as a category change.
        TabLayout.Tab tab = tabs.getTabAt(i);
        if (tab != null && category.equals(tab.getTag())) {
          tab.select();
          break;
        }
      }

      recommendClub.setLayoutManager(
          new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
      // Because the holder is an inner class, it writes the adapter's starClubAdapter field here;
      // a rebuilt header replaces the previous inner adapter.
      starClubAdapter = new StarClubAdapter(context);
      recommendClub.setAdapter(starClubAdapter);
    }
  }
}
