/*
 * Finds the four item views of a member row in source and assigns them to the holder's fields.
 * Each lookup is required, so a layout without one of these ids fails here instead of leaving a
 * null field. unbind nulls the fields and drops the target; after that the instance holds nothing,
 * so it is meant to be used once.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class ItemViewHolderUnbinder<T extends MatchMemberAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.tvAvatar = finder.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", ImageView.class);
        target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvConfirmed = finder.findRequiredViewAsType(source, R.id.tv_confirmed, "field 'tvConfirmed'", ImageView.class);
        target.flContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", DividerFrameLayout.class);
    }

    @Override
    public void unbind() {
        target.tvAvatar = null;
        target.tvNickname = null;
        target.tvConfirmed = null;
        target.flContainer = null;

        this.target = null;
    }
}
