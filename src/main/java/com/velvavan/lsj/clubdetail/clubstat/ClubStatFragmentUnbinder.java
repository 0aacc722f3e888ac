package com.velvavan.lsj.clubdetail.clubstat;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.velvavan.lsj.R;

/**
 * Every bound field is assigned in the constructor. The target is held in a field.
 */
public class ClubStatFragmentUnbinder<T extends ClubStatFragment> implements Unbinder {
    protected T target;

    protected ClubStatFragmentUnbinder(T target, c_2 finder, Object source, Resources res) {
        this.target = target;
        target.tvMemberNum = finder.a(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
        target.tvLeaderName = finder.a(source, R.id.tv_leader_name, "field 'tvLeaderName'", TextView.class);
        target.tvClubLevel = finder.a(source, R.id.tv_club_level, "field 'tvClubLevel'", TextView.class);
        target.tvClubMoney = finder.a(source, R.id.tv_club_money, "field 'tvClubMoney'", TextView.class);
        target.ivClubAvatar = finder.a(source, R.id.iv_club_avatar, "field 'ivClubAvatar'", ImageView.class);
        target.tvClubCurrentScore = finder.a(source, R.id.tv_club_current_score, "field 'tvClubCurrentScore'", TextView.class);
        target.tvClubScore = finder.a(source, R.id.tv_club_score, "field 'tvClubScore'", TextView.class);

        // getDimensionPixelSize turns each dimension resource into whole pixels for this
        // Resources' display metrics.
        target.mAvatarSize = res.getDimensionPixelSize(R.dimen.dimen_50);
        target.mAvatarRadius = res.getDimensionPixelSize(R.dimen.dimen_5);
    }
}
