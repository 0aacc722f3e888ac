package com.velvavan.lsj.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Fills the holder's three views. iv_avatar_shade must name the overlay that updateSelection and
 * the bind step show and hide.
 */
public class PickAvatarDialog$ItemViewHolder$$ViewBinder<T extends PickAvatarDialog.ItemViewHolder> implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T holder, Object source) {
        return new PickAvatarDialog$ItemViewHolder$$ViewBinder.BindingUnbinder<>(holder, finder, source);
    }

    protected static class BindingUnbinder<T extends PickAvatarDialog.ItemViewHolder> implements Unbinder {
        protected T target;

        protected BindingUnbinder(T target, butterknife.a.c_2 finder, Object source) {
            this.target = target;
            target.ivAvatar = finder.a(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
            target.tvNickname = finder.a(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
            target.ivAvatarShade = finder.a(source, R.id.iv_avatar_shade, "field 'ivAvatarShade'", ImageView.class);
        }
    }
}
