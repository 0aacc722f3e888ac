/*
 * Renders a club's statistics: member count, chairman name, level, money, current and historical
 * score, and a logo drawn through ImageViewTarget. onCreateView inflates the layout, binds the
 * fields with Butter Knife and replays any info kept in pendingClubInfo. Because of that replay,
 * callers may call showClubInfo at any point in the lifecycle. A null tvMemberNum is the sign that
 * the views are not bound yet.
 */
package com.velvavan.lsj.clubdetail.clubstat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.ClubInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.widget.ImageViewTarget;

/**
 * Shows a club's statistics. The views and dimensions are bound in onCreateView; showClubInfo
 * before that only keeps the info for it.
 */
public class ClubStatFragment extends BaseFragment {

    @BindView(R.id.tv_member_num)
    TextView tvMemberNum;

    @BindView(R.id.tv_leader_name)
    TextView tvLeaderName;

    @BindView(R.id.tv_club_level)
    TextView tvClubLevel;

    @BindView(R.id.tv_club_money)
    TextView tvClubMoney;

    @BindView(R.id.iv_club_avatar)
    ImageView ivClubAvatar;

    @BindView(R.id.tv_club_current_score)
    TextView tvClubCurrentScore;

    @BindView(R.id.tv_club_score)
    TextView tvClubScore;

    @BindDimen(R.dimen.dimen_50)
    int mAvatarSize;

    /**
     * Radius in pixels handed to ImageViewTarget for the club logo.
     */
    @BindDimen(R.dimen.dimen_5)
    int mAvatarRadius;

    /**
     * Holds the last info passed to showClubInfo. It is never cleared, so every view created by
     * onCreateView shows it again.
     */
    private ClubInfo pendingClubInfo;

    public static ClubStatFragment newInstance() {
        return new ClubStatFragment();
    }

    @Override
    protected void setTitle(String title) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_stat, container, false);
        // Binding must come before the replay below, because showClubInfo treats an unbound
        // tvMemberNum as meaning the views do not exist yet.
        ButterKnife.bind(this, view);
        if (pendingClubInfo != null) {
            showClubInfo(pendingClubInfo);
        }
        return view;
    }

    /**
     * clubInfo and its chairman must be non-null. Each label formats its string resource with the
     * club's values, two values for the score lines. Info that arrives before the views exist is
     * kept and shown when they are created.
     */
    public void showClubInfo(ClubInfo clubInfo) {
        // Stored before the view check, so info that arrives early, or while the views are
        // unbound, is not lost.
        pendingClubInfo = clubInfo;
        // tvMemberNum stands in for all seven views, since ClubStatFragmentUnbinder binds and
        // clears them together.
        if (tvMemberNum == null) {
            return;
        }
        tvMemberNum.setText(AppUtils.getString(R.string.player_num, clubInfo.getMemberNum()));
        tvLeaderName.setText(clubInfo.getChairman().getUname());
        tvClubLevel.setText(AppUtils.getString(R.string.level_num, clubInfo.getLevel()));
        tvClubMoney.setText(AppUtils.getString(R.string.money_num, clubInfo.getMoney()));
        // This string takes two format arguments: the current points and the points still needed
        // for the next level.
        tvClubCurrentScore.setText(AppUtils.getString(R.string.club_current_score, clubInfo.getPoint(),
                clubInfo.getPointToNextLevel()));
        tvClubScore.setText(AppUtils.getString(R.string.club_history_score, clubInfo.getLastSeasonPoint(),
                clubInfo.getTotalPoint()));
        // Loads the logo URL asynchronously with the shared, cached display options, rounded by
        // mAvatarRadius.
        ImageLoader.getInstance().displayImage(
                clubInfo.getLogo(),
                new ImageViewTarget(ivClubAvatar, mAvatarRadius),
                ImageLoaderConfig.getDisplayOptions());
    }
}
