/*
 * Binds MatchInfoFragment's views and releases them again. The constructor finds each view by id
 * in the source, stores it in the fragment's fields, reads the row height dimension, and installs
 * debounced click listeners on the sponsor text and player list, both forwarding to the fragment's
 * onClick. unbind nulls every field set here, removes both listeners and drops the target, so it
 * can run only once after binding.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class MatchInfoFragmentUnbinder<T extends MatchInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can clear the sponsor view's click listener.
     */
    private View sponsorView;

    /**
     * Kept so unbind can clear the player list's click listener.
     */
    private View playerListView;

    /**
     * Every lookup uses a required variant, so each id here must be present in the layout; the
     * text argument names the field or method in the failure message.
     */
    protected MatchInfoFragmentUnbinder(T target2, Finder finder, Object source, Resources resources) {
        this.target = target2;
        target2.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target2.tvSponsorName = finder.findRequiredViewAsType(source, R.id.tv_sponsor_name, "field 'tvSponsorName'", TextView.class);
        target2.tvSponsoredMoney = finder.findRequiredViewAsType(source, R.id.tv_sponsored_money, "field 'tvSponsoredMoney'", TextView.class);
        View view = finder.findRequiredView(source, R.id.tv_sponsor, "field 'tvSponsor' and method 'onClick'");
        target2.tvSponsor = (TextView) finder.castView(view, R.id.tv_sponsor, "field 'tvSponsor'");
        this.sponsorView = view;
        this.sponsorView.setOnClickListener(new SponsorClickListener(this,target2));
        target2.tvMatchStatus = finder.findRequiredViewAsType(source, R.id.tv_match_status, "field 'tvMatchStatus'", TextView.class);
        target2.flBonusContainer = finder.findRequiredViewAsType(source, R.id.fl_bonus_container, "field 'flBonusContainer'", DividerFrameLayout.class);
        target2.tvMatchId = finder.findRequiredViewAsType(source, R.id.tv_match_id, "field 'tvMatchId'", TextView.class);
        target2.tvMatchDescription = finder.findRequiredViewAsType(source, R.id.tv_match_description, "field 'tvMatchDescription'", TextView.class);
        View view2 = finder.findRequiredView(source, R.id.fl_player_list, "field 'flPlayerList' and method 'onClick'");
        target2.flPlayerList = (DividerFrameLayout) finder.castView(view2, R.id.fl_player_list, "field 'flPlayerList'");
        this.playerListView = view2;
        this.playerListView.setOnClickListener(new PlayerListClickListener(this,target2));
        target2.flBonus = finder.findRequiredViewAsType(source, R.id.fl_bonus, "field 'flBonus'", DividerFrameLayout.class);
        // Pixel height of one bonus row, used by renderBonusList for both row height and vertical
        // offset.
        target2.mItemHeight = resources.getDimensionPixelSize(R.dimen.dimen_40);
    }

    @Override
    public void unbind() {
        T target2 = this.target;
        target2.ivAvatar = null;
        target2.tvSponsorName = null;
        target2.tvSponsoredMoney = null;
        target2.tvSponsor = null;
        target2.tvMatchStatus = null;
        target2.flBonusContainer = null;
        target2.tvMatchId = null;
        target2.tvMatchDescription = null;
        target2.flPlayerList = null;
        target2.flBonus = null;

        // Listeners are removed before the view references are dropped, which needs both fields
        // still set.
        this.sponsorView.setOnClickListener(null);
        this.sponsorView = null;
        this.playerListView.setOnClickListener(null);
        this.playerListView = null;

        this.target = null;
    }
}
