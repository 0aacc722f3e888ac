package com.velvavan.lsj.dialog;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Fills the four dialog view fields directly, so they must stay non-private. The dialog
 * constructor uses all four right after this binding.
 */
public class PickAvatarDialog$$ViewBinder<T extends PickAvatarDialog> implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
        return new PickAvatarDialog$$ViewBinder.BindingUnbinder<>(target, finder, source);
    }

    protected static class BindingUnbinder<T extends PickAvatarDialog> implements Unbinder {
        protected T target;

        protected BindingUnbinder(T target, butterknife.a.c_2 finder, Object source) {
            this.target = target;
            target.tvTitle = finder.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.ivClose = finder.a(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
            target.btConfirm = finder.a(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
            target.recyclerView = finder.a(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        }
    }
}
