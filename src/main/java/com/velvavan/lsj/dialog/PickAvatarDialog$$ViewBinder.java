/*
 * Butter Knife binder for PickAvatarDialog: bind returns a BindingUnbinder whose constructor looks
 * up the title, close icon, confirm button and RecyclerView in the source and assigns them to the
 * target.
 */
package com.velvavan.lsj.dialog;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class PickAvatarDialog$$ViewBinder<T extends PickAvatarDialog> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new PickAvatarDialog$$ViewBinder.BindingUnbinder<>(target, finder, source);
    }

    protected static class BindingUnbinder<T extends PickAvatarDialog> implements Unbinder {
        protected T target;

        protected BindingUnbinder(T target, butterknife.internal.Finder finder, Object source) {
            // All four lookups are required, so a missing id or a view of another type stops
            // binding rather than leaving a null field.
            this.target = target;
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
            target.btConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // unbind may run once: it nulls the four fields, then the target reference, and a
            // repeat call throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvTitle = null;
            target.ivClose = null;
            target.btConfirm = null;
            target.recyclerView = null;

            this.target = null;
        }
    }
}
