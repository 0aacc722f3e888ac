/*
 * Binds the eight views of one match list row into an ItemViewHolder, and later releases them. The
 * constructor looks up each view by id in the given source and stores it in the holder's field.
 * unbind() clears those same fields and then the target, so it can run only once.
 */
package com.velvavan.lsj.mymatch;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class ItemViewHolderUnbinder<T extends MyMatchAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderUnbinder(T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        // Each lookup requires the view to exist and to be of the given class. The quoted field
        // name is only the label used in the failure message.
        target.ivAvatarA = finder.findRequiredViewAsType(source, R.id.iv_avatar_a, "field 'ivAvatarA'", ImageView.class);
        target.ivWinnerA = finder.findRequiredViewAsType(source, R.id.iv_winner_a, "field 'ivWinnerA'", ImageView.class);
        target.tvNicknameA = finder.findRequiredViewAsType(source, R.id.tv_nickname_a, "field 'tvNicknameA'", TextView.class);
        target.tvGameTitle = finder.findRequiredViewAsType(source, R.id.tv_game_title, "field 'tvGameTitle'", TextView.class);
        target.tvGameState = finder.findRequiredViewAsType(source, R.id.tv_game_state, "field 'tvGameState'", TextView.class);
        target.ivAvatarB = finder.findRequiredViewAsType(source, R.id.iv_avatar_b, "field 'ivAvatarB'", ImageView.class);
        target.ivWinnerB = finder.findRequiredViewAsType(source, R.id.iv_winner_b, "field 'ivWinnerB'", ImageView.class);
        target.tvNicknameB = finder.findRequiredViewAsType(source, R.id.tv_nickname_b, "field 'tvNicknameB'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAvatarA = null;
        target.ivWinnerA = null;
        target.tvNicknameA = null;
        target.tvGameTitle = null;
        target.tvGameState = null;
        target.ivAvatarB = null;
        target.ivWinnerB = null;
        target.tvNicknameB = null;

        this.target = null;
    }
}
