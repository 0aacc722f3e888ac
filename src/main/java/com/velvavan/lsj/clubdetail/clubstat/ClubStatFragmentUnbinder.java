/*
 * Holds the bindings of one ClubStatFragment. The constructor looks up the seven views in the
 * source and reads two dimensions in pixels, writing all of them into the fragment; unbind clears
 * the views again. After unbind, the fragment's showClubInfo only stores its info, because
 * tvMemberNum is then null.
 */
package com.velvavan.lsj.clubdetail.clubstat;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class ClubStatFragmentUnbinder<T extends ClubStatFragment> implements Unbinder {
    protected T target;

    protected ClubStatFragmentUnbinder(T target, Finder finder, Object source, Resources res) {
        this.target = target;
        // Each lookup requires the view to exist with the given type, and the quoted field name
        // labels the failure if it does not.
        target.tvMemberNum = finder.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
        target.tvLeaderName = finder.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tvLeaderName'", TextView.class);
        target.tvClubLevel = finder.findRequiredViewAsType(source, R.id.tv_club_level, "field 'tvClubLevel'", TextView.class);
        target.tvClubMoney = finder.findRequiredViewAsType(source, R.id.tv_club_money, "field 'tvClubMoney'", TextView.class);
        target.ivClubAvatar = finder.findRequiredViewAsType(source, R.id.iv_club_avatar, "field 'ivClubAvatar'", ImageView.class);
        target.tvClubCurrentScore = finder.findRequiredViewAsType(source, R.id.tv_club_current_score, "field 'tvClubCurrentScore'", TextView.class);
        target.tvClubScore = finder.findRequiredViewAsType(source, R.id.tv_club_score, "field 'tvClubScore'", TextView.class);

        // getDimensionPixelSize rounds the dimension to whole pixels.
        target.mAvatarSize = res.getDimensionPixelSize(R.dimen.dimen_50);
        target.mAvatarRadius = res.getDimensionPixelSize(R.dimen.dimen_5);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvMemberNum = null;
        target.tvLeaderName = null;
        target.tvClubLevel = null;
        target.tvClubMoney = null;
        target.ivClubAvatar = null;
        target.tvClubCurrentScore = null;
        target.tvClubScore = null;
        // Only the views are cleared; the two int dimensions keep their values.
        this.target = null;
    }
}
