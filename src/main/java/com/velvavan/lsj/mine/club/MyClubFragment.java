/*
 * Shows the clubs a user has joined or created, split across two tabs, and serves as the view of a
 * club presenter. onCreate creates the presenter and reads userId. onViewCreated adds the tabs,
 * shows the loading dialog, asks the presenter for clubs and hands pull-to-refresh to a listener.
 * showClubs stores both lists. renderClubs reads the selected tab on every call and rebuilds the
 * container from those stored lists, so calling it again redraws without reloading. Each club row
 * comes from createClubView, which adds one star image per club level.
 */
package com.velvavan.lsj.mine.club;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.model.UserInfo;
import com.velvavan.lsj.model.UserInfo.JoinClubsBean;
import com.velvavan.lsj.widget.ImageViewTarget;

import java.util.List;

public class MyClubFragment extends BaseFragment implements ClubContract.ClubView {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.iv_action) ImageView ivAction;
  @BindView(R.id.tabs) TabLayout tabs;
  @BindView(R.id.club_container) LinearLayout clubContainer;
  @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeLayout;

  ClubContract.ClubPresenter presenter;

  String userId;
  private List<UserInfo.JoinClubsBean> createdClubs;
  private List<UserInfo.JoinClubsBean> joinedClubs;

  private Dialog loadingDialog = null;

  /**
   * Star size and spacing are read once, when the fragment is constructed, and reused for every
   * star view.
   */
  private int starWidth = AppUtils.getDimensionPixelSize(R.dimen.dimen_9);
  private int starHeight = AppUtils.getDimensionPixelSize(R.dimen.dimen_8);
  private int starMargin = AppUtils.getDimensionPixelSize(R.dimen.dimen_5);

  public static MyClubFragment newInstance(String userId) {
    Bundle args = new Bundle();
    args.putString("userId", userId);
    MyClubFragment fragment = new MyClubFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    presenter = new ClubPresenterImpl(this);

    // When the argument is missing this becomes an empty string, not null.
    userId = getArguments().getString("userId", "");
    // Null lists mean nothing has arrived yet. renderClubs treats null like an empty list and
    // shows the placeholder.
    createdClubs = null;
    joinedClubs = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_my_club, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // This tab order must match renderClubs, which reads position 0 as joined and 1 as created.
    tabs.addTab(tabs.newTab().setText(R.string.joined_club));
    tabs.addTab(tabs.newTab().setText(R.string.created_club));

    // The listener is registered after the tabs are added, so the automatic selection of the first
    // added tab does not reach it.
    tabs.setOnTabSelectedListener(new TabSelectedListener(this));

    setTitle(AppUtils.getString(R.string.my_club));
    initViews();

    // The dialog opened here is closed by hideLoading, which also stops the swipe refresh spinner.
    showLoading();

    presenter.loadClubs(userId);
    swipeLayout.setOnRefreshListener(new RefreshListener(this));
  }

  @Override public void onDestroy() {
    presenter.detach();
    // The dialog is dismissed but the field keeps its reference.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }

    super.onDestroy();
  }

  @Override protected void setTitle(String title) {
    tvTitle.setText(title);
  }

  @Override protected void initViews() {
    ivAction.setVisibility(View.VISIBLE);
  }

  /**
   * The view binder wires this to the iv_action view. It only forwards to navigateBack.
   */
  @OnClick public void onClick() {
    navigateBack();
  }

  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = DialogUtil.createProgressDialog(getContext());
    }

    loadingDialog.show();
  }

  @Override public void hideLoading() {
    // This works even if showLoading never ran. The swipe spinner is reset either way, which
    // covers both the first load and a pull-to-refresh.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }

    swipeLayout.setRefreshing(false);
  }

  @Override
  public void showClubs(List<UserInfo.JoinClubsBean> createdClubs, List<UserInfo.JoinClubsBean> joinedClubs) {
    // Both lists are stored before rendering so that later redraws, such as a tab change, can
    // reuse them.
    this.joinedClubs = joinedClubs;
    this.createdClubs = createdClubs;

    renderClubs();
  }

  final void renderClubs() {
    // The container is cleared first so each call replaces the rows instead of appending to them.
    clubContainer.removeAllViews();

    // tab 0 lists the joined clubs, tab 1 the created ones
    if (tabs.getSelectedTabPosition() == 0) {
      // An empty list gets a single placeholder whose text says no club was joined.
      if (joinedClubs == null || joinedClubs.size() <= 0) {
        View view = LayoutInflater.from(getContext())
            .inflate(R.layout.view_not_join_any_club, clubContainer, false);
        TextView tvAction = (TextView) view.findViewById(R.id.tv_action);
        tvAction.setText(R.string.not_join_any_club);

        clubContainer.addView(view);
      } else {
        JoinClubsBean club;
        View view;
        for (int i = 0; i < joinedClubs.size(); i++) {
          club = joinedClubs.get(i);

          view = createClubView(club);
          // Each row's listener holds its own club, so a tap knows which club was chosen.
          view.setOnClickListener(new JoinedClubClickListener(this, club));

          clubContainer.addView(view);
        }
      }
    } else {
      // This mirrors the joined branch, with the not-created text and the created-club click
      // listener.
      if (createdClubs == null || createdClubs.size() <= 0) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_not_join_any_club, clubContainer, false);
        TextView tvAction = (TextView) view.findViewById(R.id.tv_action);
        tvAction.setText(R.string.not_create_any_club);

        clubContainer.addView(view);
      } else {
        JoinClubsBean club;
        View view;
        for (int i = 0; i < createdClubs.size(); i++) {
          club = createdClubs.get(i);

          view = createClubView(club);
          view.setOnClickListener(new CreatedClubClickListener(this, club));

          clubContainer.addView(view);
        }
      }
    }
  }

  private View createClubView(JoinClubsBean club) {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_club, clubContainer, false);
    ImageView ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
    ImageView ivClubType = (ImageView) view.findViewById(R.id.iv_club_type);
    TextView tvPlayerNum = (TextView) view.findViewById(R.id.tv_player_num);
    LinearLayout llStarContainer = (LinearLayout) view.findViewById(R.id.ll_star_container);

    // The logo is fetched through the shared ImageLoader into a target that wraps the avatar, with
    // dimen_3 pixels passed as the target's second argument.
    ImageLoader.getInstance().displayImage(club.getLogo(),
        new ImageViewTarget(ivAvatar, AppUtils.getDimensionPixelSize(R.dimen.dimen_3)),
        ImageLoaderConfig.getDisplayOptions());
    tvName.setText(club.getCname());
    // The club type selects a level of iv_club_type's drawable, so that drawable decides the icon
    // shown for each value.
    ivClubType.setImageLevel(club.getClubTypeLevel());
    tvPlayerNum.setText(AppUtils.getString(R.string.player_num, club.getMemberNum()));

    // The star row is emptied so that it holds only the stars added below.
    llStarContainer.removeAllViews();
    // Example: level 3 adds three star views, while zero or a negative level adds none.
    int num = club.getLevel();
    for (int i = 0; i < num; i++) {
      llStarContainer.addView(createStarView());
    }

    return view;
  }

  private View createStarView() {
    ImageView imageView = new ImageView(getContext());
    MarginLayoutParams params = new MarginLayoutParams(starWidth, starHeight);
    // Only a right margin is set, so the stars sit side by side with starMargin after each one,
    // the last included.
    params.rightMargin = starMargin;
    imageView.setLayoutParams(params);
    imageView.setImageResource(R.drawable.ic_star);

    return imageView;
  }
}
