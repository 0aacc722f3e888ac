package com.velvavan.lsj.matchintroduction.matchmember;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

/**
 * Fills the holder's four view fields from source by id and keeps the target. The quoted strings
 * name each field for the finder.
 */
public class ItemViewHolderUnbinder<T extends MatchMemberAdapter$ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderUnbinder(T target, butterknife.a.c_2 finder, Object source) {
        this.target = target;
        target.tvAvatar = finder.a(source, R.id.tv_avatar, "field 'tvAvatar'", ImageView.class);
        target.tvNickname = finder.a(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvConfirmed = finder.a(source, R.id.tv_confirmed, "field 'tvConfirmed'", ImageView.class);
        target.flContainer = finder.a(source, R.id.fl_container, "field 'flContainer'", DividerFrameLayout.class);
    }
}
