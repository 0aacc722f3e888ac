/*
 * Drives the club section of the mine screen. It finds two tab headers and a row container in the
 * given root view, then fills the container from the fragment's clubs or pendingClubs depending on
 * joinedSelected. The tab listeners change that flag and restyle the headers, then call
 * refreshClubList, which clears and rebuilds every row. Each row is inflated from one shared item
 * layout, gets one star per club level, and is wired to listeners that reach the fragment through
 * this panel. The joined tab is selected at construction, and the list is built once right away.
 */
package com.velvavan.lsj.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.Club;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.widget.ImageViewTarget;

class MineClubPanel {

    /**
     * Back-reference that the row, tab-action and create listeners use for context, navigation,
     * presenter calls and the club lists.
     */
    final MineFragment mineFragment;

    TextView tvJoined;

    View vJoinedSelected;

    View vJoinedUnselected;

    FrameLayout flJoined;

    TextView tvCreated;

    View vCreatedSelected;

    View vCreatedUnselected;

    FrameLayout flCreated;

    LinearLayout clubContainer;

    /**
     * True when the joined tab is shown and false for the created tab. The tab listeners flip it,
     * and refreshClubList reads it to pick the data list.
     */
    boolean joinedSelected;

    private View rootView;

    /**
     * The star icon's width, height and right margin are in pixels and are resolved once from
     * dimension resources in the constructor.
     */
    private int starWidth;

    private int starHeight;

    private int starMarginRight;

    /**
     * The root view must already hold every tab and container id, because each lookup is cast and
     * used with no null check.
     */
    public MineClubPanel(final MineFragment mineFragment, View rootView) {
        this.mineFragment = mineFragment;
        // Must be set before the refreshClubList call at the end of the constructor, so the first
        // render shows joined clubs.
        this.joinedSelected = true;
        this.starWidth = AppUtils.getDimensionPixelSize(R.dimen.dimen_9);
        this.starHeight = AppUtils.getDimensionPixelSize(R.dimen.dimen_8);
        this.starMarginRight = AppUtils.getDimensionPixelSize(R.dimen.dimen_5);

        this.rootView = rootView;
        tvJoined = (TextView) rootView.findViewById(R.id.tv_joined);
        vJoinedSelected = rootView.findViewById(R.id.v_joined_selected);
        vJoinedUnselected = rootView.findViewById(R.id.v_joined_unselected);
        flJoined = (FrameLayout) rootView.findViewById(R.id.fl_joined);
        tvCreated = (TextView) rootView.findViewById(R.id.tv_created);
        vCreatedSelected = rootView.findViewById(R.id.v_created_selected);
        vCreatedUnselected = rootView.findViewById(R.id.v_created_unselected);
        flCreated = (FrameLayout) rootView.findViewById(R.id.fl_created);
        clubContainer = (LinearLayout) rootView.findViewById(R.id.club_container);
        // Both tab frames get handlers that share this panel's fields and flag.
        flJoined.setOnClickListener(new JoinedTabClickListener(this, mineFragment));
        flCreated.setOnClickListener(new CreatedTabClickListener(this, mineFragment));
        // First render happens here, so the fragment's clubs list must be in place before the
        // panel is built; otherwise the joined empty view is shown.
        refreshClubList();
    }

    /**
     * Builds one star icon with a fixed pixel size and a right margin, so consecutive stars in a
     * row are spaced apart.
     */
    private View createStarView() {
        ImageView star = new ImageView(mineFragment.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(starWidth, starHeight);
        params.rightMargin = starMarginRight;
        star.setLayoutParams(params);
        star.setImageResource(R.drawable.ic_star);
        return star;
    }

    /**
     * Inflates one club row without attaching it, so the caller decides when to add it and wires
     * its listeners. The container is passed only so the row's layout params resolve against it.
     */
    private View inflateClubItem(Club club) {
        View view = LayoutInflater.from(mineFragment.getContext())
                .inflate(R.layout.item_club, clubContainer, false);
        ImageView ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        ImageView ivClubType = (ImageView) view.findViewById(R.id.iv_club_type);
        TextView tvPlayerNum = (TextView) view.findViewById(R.id.tv_player_num);
        LinearLayout llStarContainer = (LinearLayout) view.findViewById(R.id.ll_star_container);

        ImageLoader.getInstance().displayImage(club.getLogo(),
                new ImageViewTarget(ivAvatar, AppUtils.getDimensionPixelSize(R.dimen.dimen_3)),
                ImageLoaderConfig.getDisplayOptions());
        tvName.setText(club.getName());
        // The type icon is chosen by drawable level, so the club's type level must match a level
        // defined in that drawable.
        ivClubType.setImageLevel(club.getClubTypeLevel());
        tvPlayerNum.setText(AppUtils.getString(R.string.player_num, club.getMemberNum()));

        // Loops getLevel times, one star per pass: level 3 gives three stars, and a level of zero
        // or below gives none.
        llStarContainer.removeAllViews();
        for (int i = 0; i < club.getLevel(); i++) {
            llStarContainer.addView(createStarView());
        }
        return view;
    }

    /**
     * Rebuilds the list from scratch on every call by removing all existing rows and then
     * rendering the list for the current tab. A null or empty list yields a single empty-state
     * view in place of rows.
     */
    final void refreshClubList() {
        clubContainer.removeAllViews();
        if (joinedSelected) {
            if (mineFragment.clubs == null || mineFragment.clubs.size() <= 0) {
                View emptyView = LayoutInflater.from(mineFragment.getContext())
                        .inflate(R.layout.view_not_join_any_club, clubContainer, false);
                ((TextView) emptyView.findViewById(R.id.tv_action)).setText(R.string.not_join_any_club);
                clubContainer.addView(emptyView);
            } else {
                // The size is read once into clubNum, and each row opens the detail screen when
                // tapped.
                for (int i = 0, clubNum = mineFragment.clubs.size(); i < clubNum; i++) {
                    Club club = mineFragment.clubs.get(i);
                    View clubItemView = inflateClubItem(club);
                    clubItemView.setOnClickListener(new ClubItemClickListener(this, club));
                    TextView tvOperate = (TextView) clubItemView.findViewById(R.id.tv_operate);
                    clubContainer.addView(clubItemView);
                    // Every row except the first shows its divider, so with three clubs only rows
                    // two and three show it.
                    if (i != 0) {
                        clubItemView.findViewById(R.id.v_divider).setVisibility(View.VISIBLE);
                    }
                    // Approved memberships hide the operate button. Pending ones show it as
                    // cancel-apply, bound to this row's club.
                    if (club.isApproved()) {
                        tvOperate.setVisibility(View.GONE);
                    } else {
                        tvOperate.setVisibility(View.VISIBLE);
                        tvOperate.setText(R.string.cancel_apply);
                        tvOperate.setOnClickListener(new ClubApplyCancelListener(this, club));
                    }
                }
            }
        } else {
            // The created tab reads pendingClubs. Its empty view reuses the joined empty layout
            // but restyles the action text as a create-club button with its own handler.
            if (mineFragment.pendingClubs == null || mineFragment.pendingClubs.size() <= 0) {
                View emptyView = LayoutInflater.from(mineFragment.getContext())
                        .inflate(R.layout.view_not_join_any_club, clubContainer, false);
                TextView tvAction = (TextView) emptyView.findViewById(R.id.tv_action);
                tvAction.setText(R.string.create_club);
                tvAction.setBackgroundResource(R.drawable.shape_dark_red_stroke);
                tvAction.setTextColor(AppUtils.getColor(R.color.dark_red));
                tvAction.setOnClickListener(new CreateClubClickListener(this));
                clubContainer.addView(emptyView);
            } else {
                for (int i = 0, clubNum = mineFragment.pendingClubs.size(); i < clubNum; i++) {
                    Club club = mineFragment.pendingClubs.get(i);
                    View clubItemView = inflateClubItem(club);
                    // Rows on this tab open details only when the club state is "passed", as
                    // checked inside that listener.
                    clubItemView.setOnClickListener(new PassedClubClickListener(this, club));
                    TextView tvOperate = (TextView) clubItemView.findViewById(R.id.tv_operate);
                    tvOperate.setVisibility(View.VISIBLE);
                    clubContainer.addView(clubItemView);
                    // The operate label follows the state. "passed" gets a create-match handler,
                    // "refused" and "verifying" get text labels with no handler, and any other
                    // state hides the button. getState must not be null here, since a switch on a
                    // null String throws.
                    switch (club.getState()) {
                        case "passed":
                            tvOperate.setText("创建比赛");
                            tvOperate.setOnClickListener(new CreateMatchClickListener(this));
                            break;
                        case "refused":
                            tvOperate.setText("已拒绝");
                            break;
                        case "verifying":
                            tvOperate.setText("审核中");
                            break;
                        default:
                            tvOperate.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
