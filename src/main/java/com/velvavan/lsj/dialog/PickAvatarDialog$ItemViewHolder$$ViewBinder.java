/*
 * Butter Knife binder for PickAvatarDialog.ItemViewHolder, filling the avatar image, nickname text
 * and shade image of one list item from the given source and clearing them on unbind.
 */
package com.velvavan.lsj.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class PickAvatarDialog$ItemViewHolder$$ViewBinder<T extends PickAvatarDialog.ItemViewHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T holder, Object source) {
        return new PickAvatarDialog$ItemViewHolder$$ViewBinder.BindingUnbinder<>(holder, finder, source);
    }

    protected static class BindingUnbinder<T extends PickAvatarDialog.ItemViewHolder> implements Unbinder {
        protected T target;

        protected BindingUnbinder(T target, butterknife.internal.Finder finder, Object source) {
            // Each bind call creates a new BindingUnbinder tied to the holder passed in, so these
            // three references belong to that holder alone.
            this.target = target;
            target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
            target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
            target.ivAvatarShade = finder.findRequiredViewAsType(source, R.id.iv_avatar_shade, "field 'ivAvatarShade'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means this unbinder was already used, and the call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivAvatar = null;
            target.tvNickname = null;
            target.ivAvatarShade = null;

            this.target = null;
        }
    }
}
