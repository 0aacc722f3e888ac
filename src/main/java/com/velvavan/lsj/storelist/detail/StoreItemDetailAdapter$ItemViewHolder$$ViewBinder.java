package com.velvavan.lsj.storelist.detail;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Binds the four views of one purchase-record row.
 */
public class StoreItemDetailAdapter$ItemViewHolder$$ViewBinder<T extends StoreItemDetailAdapter.ItemViewHolder>
    implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target,
        Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends StoreItemDetailAdapter.ItemViewHolder>
        implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, butterknife.a.c_2 finder,
            Object source) {
            this.target = target;
            target.ivAvatar = finder.a(source, R.id.iv_avatar,
                    "field 'ivAvatar'", ImageView.class);
            target.tvNickname = finder.a(source, R.id.tv_nickname,
                    "field 'tvNickname'", TextView.class);
            target.tvTime = finder.a(source, R.id.tv_time,
                    "field 'tvTime'", TextView.class);
            // The id tv_conut and the field tvConut carry the same spelling; both must change
            // together.
            target.tvConut = finder.a(source, R.id.tv_conut,
                    "field 'tvConut'", TextView.class);
        }
    }
}
