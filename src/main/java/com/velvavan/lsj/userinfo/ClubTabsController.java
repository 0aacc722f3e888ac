/*
 * Drives the joined/created club tabs inside the fragment's club section and fills its list. The
 * constructor looks up the tab views and list container under the given root view and attaches the
 * two tab listeners. Those listeners flip the shared joinedSelected flag, restyle the tabs and
 * call refreshClubs. refreshClubs reads the fragment's joinedClubs or createdClubs field,
 * whichever the flag picks. It rebuilds the container with one inflated row per club, or with a
 * single tip view when that list is null or empty, and each row opens the club's detail screen on
 * click.
 */
package com.velvavan.lsj.userinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.UserInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.widget.ImageViewTarget;

class ClubTabsController {
    final UserInfoFragment fragment;
    // true while the "joined" tab is shown, false for the "created" tab
    boolean joinedSelected;

    /**
     * Star size and spacing in pixels, read once from dimension resources here and applied to
     * every star that createStarView builds.
     */
    private int starWidth;
    private int starHeight;
    private int starMargin;

    private View rootView;
    TextView joinedTabText;
    View joinedSelectedView;
    View joinedUnselectedView;
    FrameLayout joinedTabLayout;
    TextView createdTabText;
    View createdSelectedView;
    View createdUnselectedView;
    FrameLayout createdTabLayout;
    LinearLayout clubListContainer;

    public ClubTabsController(UserInfoFragment fragment, View rootView) {
        this.fragment = fragment;
        // Starts on the joined tab, so the first refreshClubs shows joinedClubs.
        this.joinedSelected = true;

        starWidth = AppUtils.getDimensionPixelSize(R.dimen.dimen_9);
        starHeight = AppUtils.getDimensionPixelSize(R.dimen.dimen_8);
        starMargin = AppUtils.getDimensionPixelSize(R.dimen.dimen_5);

        this.rootView = rootView;

        joinedTabText = (TextView) rootView.findViewById(R.id.tv_joined);
        joinedSelectedView = rootView.findViewById(R.id.v_joined_selected);
        joinedUnselectedView = rootView.findViewById(R.id.v_joined_unselected);
        joinedTabLayout = (FrameLayout) rootView.findViewById(R.id.fl_joined);
        createdTabText = (TextView) rootView.findViewById(R.id.tv_created);
        createdSelectedView = rootView.findViewById(R.id.v_created_selected);
        createdUnselectedView = rootView.findViewById(R.id.v_created_unselected);
        createdTabLayout = (FrameLayout) rootView.findViewById(R.id.fl_created);
        clubListContainer = (LinearLayout) rootView.findViewById(R.id.club_container);

        joinedTabLayout.setOnClickListener(new JoinedTabClickListener(this, fragment));
        createdTabLayout.setOnClickListener(new CreatedTabClickListener(this, fragment));
    }

    /**
     * Builds one club row without attaching it (attachToRoot is false, so the caller adds it). It
     * fills logo, name, type drawable level and member count, plus one star per level; e.g. level
     * 3 adds three stars, and a level of 0 or below adds none.
     */
    private View createClubItem(UserInfo.JoinClubsBean club) {
        View clubItem = LayoutInflater.from(fragment.getActivity())
                .inflate(R.layout.item_club, clubListContainer, false);
        ImageView clubAvatar = (ImageView) clubItem.findViewById(R.id.iv_avatar);
        TextView clubName = (TextView) clubItem.findViewById(R.id.tv_name);
        ImageView clubType = (ImageView) clubItem.findViewById(R.id.iv_club_type);
        TextView playerNum = (TextView) clubItem.findViewById(R.id.tv_player_num);
        LinearLayout starContainer = (LinearLayout) clubItem.findViewById(R.id.ll_star_container);

        ImageLoader.getInstance()
                .displayImage(
                        club.getLogo(),
                        new ImageViewTarget(
                                clubAvatar,
                                AppUtils.getDimensionPixelSize(R.dimen.dimen_3)
                        ),
                        ImageLoaderConfig.getDisplayOptions()
                );

        clubName.setText(club.getCname());

        clubType.setImageLevel(club.getClubTypeLevel());

        playerNum.setText(
                AppUtils.getString(R.string.player_num, club.getMemberNum())
        );

        // Clears whatever the inflated row holds in its star container before this club's stars
        // are added.
        starContainer.removeAllViews();

        for (int i = 0, end = club.getLevel(); i < end; i++) {
            starContainer.addView(createStarView());
        }

        return clubItem;
    }

    /**
     * Rebuilds the list from scratch; it runs after showUserInfo stores new lists and after each
     * tab switch, and clearing first keeps repeated calls from stacking rows.
     */
    final void refreshClubs() {
        clubListContainer.removeAllViews();

        if (joinedSelected) {
            // Null and empty are treated alike: a single tip view with the "not joined" text takes
            // the place of the list.
            if (fragment.joinedClubs == null || fragment.joinedClubs.size() <= 0) {
                View tipView = LayoutInflater.from(fragment.getActivity())
                        .inflate(R.layout.view_not_join_any_club, clubListContainer, false);
                ((TextView) tipView.findViewById(R.id.tv_action))
                        .setText(R.string.not_join_any_club);
                clubListContainer.addView(tipView);
            } else {
                for (int i = 0, end = fragment.joinedClubs.size(); i < end; i++) {
                    UserInfo.JoinClubsBean club = fragment.joinedClubs.get(i);
                    View clubItem = createClubItem(club);
                    clubItem.setOnClickListener(new JoinedClubClickListener(this, club));
                    clubListContainer.addView(clubItem);
                    // Every row after the first shows its divider; with three clubs, rows 1 and 2
                    // get one and row 0 does not.
                    if (i != 0) {
                        clubItem.findViewById(R.id.v_divider).setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // Same empty handling as the joined tab; only the tip text differs.
            if (fragment.createdClubs == null || fragment.createdClubs.size() <= 0) {
                View tipView = LayoutInflater.from(fragment.getActivity())
                        .inflate(R.layout.view_not_join_any_club, clubListContainer, false);
                ((TextView) tipView.findViewById(R.id.tv_action))
                        .setText(R.string.not_create_any_club);
                clubListContainer.addView(tipView);
            } else {
                for (int i = 0, end = fragment.createdClubs.size(); i < end; i++) {
                    UserInfo.JoinClubsBean club = fragment.createdClubs.get(i);
                    View clubItem = createClubItem(club);
                    // Created rows use their own listener, which opens the same detail screen as
                    // the joined one.
                    clubItem.setOnClickListener(new CreatedClubClickListener(this, club));
                    clubListContainer.addView(clubItem);
                    if (i != 0) {
                        clubItem.findViewById(R.id.v_divider).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Creates one star image sized starWidth by starHeight, with starMargin to its right so
     * adjacent stars in the row are spaced apart.
     */
    private View createStarView() {
        ImageView starView = new ImageView(fragment.getActivity());
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(starWidth, starHeight);
        lp.rightMargin = starMargin;
        starView.setLayoutParams(lp);
        starView.setImageResource(R.drawable.ic_star);
        return starView;
    }
}
