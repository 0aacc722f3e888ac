/*
 * Fills every view field of a club-applicant row holder when constructed, and clears them all on
 * unbind. The constructor performs one required lookup per field in the row's view, each typed to
 * that field's class. unbind nulls each field and drops the target, so a second call fails.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class ItemViewHolderUnbinder<T extends ClubApplyAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required, so a layout lacking any of these ids fails the bind rather than
        // leaving a field null. The quoted text names the field for that failure.
        target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGameWinNum = finder.findRequiredViewAsType(source, R.id.tv_game_win_num, "field 'tvGameWinNum'", TextView.class);
        target.tvGameLoseNum = finder.findRequiredViewAsType(source, R.id.tv_game_lose_num, "field 'tvGameLoseNum'", TextView.class);
        target.tvGameWinRatio = finder.findRequiredViewAsType(source, R.id.tv_game_win_ratio, "field 'tvGameWinRatio'", TextView.class);
        target.tvActiveValue = finder.findRequiredViewAsType(source, R.id.tv_active_value, "field 'tvActiveValue'", TextView.class);
        target.tvApplyTime = finder.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvApplyReason = finder.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
        target.tvReject = finder.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
        target.tvAgree = finder.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        // flAdmin uses the app's DividerFrameLayout type; it is the frame the adapter shows or
        // hides according to canHandle.
        target.flAdmin = finder.findRequiredViewAsType(source, R.id.fl_admin, "field 'flAdmin'", DividerFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind the target is null, so calling unbind again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivAvatar = null;
        target.tvName = null;
        target.tvGameWinNum = null;
        target.tvGameLoseNum = null;
        target.tvGameWinRatio = null;
        target.tvActiveValue = null;
        target.tvApplyTime = null;
        target.tvApplyReason = null;
        target.tvReject = null;
        target.tvAgree = null;
        // Every field assigned in the constructor is cleared here, so adding a view to the holder
        // means adding it in both places.
        target.flAdmin = null;
        this.target = null;
    }
}
