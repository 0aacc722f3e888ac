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

import com.b.a.b.g_2;
import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.ClubInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.widget.ImageViewTarget;

/**
 * Shows a club's statistics. The views and dimensions are bound in onCreateView, so showClubInfo
 * must run only after that.
 */
public class ClubStatFragment extends BaseFragment {

    @BindView
    TextView tvMemberNum;

    @BindView
    TextView tvLeaderName;

    @BindView
    TextView tvClubLevel;

    @BindView
    TextView tvClubMoney;

    @BindView
    ImageView ivClubAvatar;

    @BindView
    TextView tvClubCurrentScore;

    @BindView
    TextView tvClubScore;

    @BindDimen
    int mAvatarSize;

    @BindDimen
    int mAvatarRadius;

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
        // Fills the @BindView and @BindDimen fields. Until this runs, they are null or 0.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * clubInfo and its chairman must be non-null. Each label formats its string resource with the
     * club's values, two values for the score lines.
     */
    public void showClubInfo(ClubInfo clubInfo) {
        tvMemberNum.setText(AppUtils.getString2(R.string.player_num, clubInfo.getMemberNum()));
        tvLeaderName.setText(clubInfo.getChairman().getUname());
        tvClubLevel.setText(AppUtils.getString2(R.string.level_num, clubInfo.getLevel()));
        tvClubMoney.setText(AppUtils.getString2(R.string.money_num, clubInfo.getMoney()));
        tvClubCurrentScore.setText(AppUtils.getString2(R.string.club_current_score, clubInfo.getPoint(),
                clubInfo.getPointToNextLevel()));
        tvClubScore.setText(AppUtils.getString2(R.string.club_history_score, clubInfo.getLastSeasonPoint(),
                clubInfo.getTotalPoint()));
        // The logo goes to an ImageViewTarget built with mAvatarRadius and uses the shared display
        // options.
        g_2.a().a(
                clubInfo.getLogo(),
                new ImageViewTarget(ivClubAvatar, mAvatarRadius),
                ImageLoaderConfig.getDisplayOptions());
    }
}
