package com.velvavan.lsj;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

/**
 * Binds SponsorActivity.tvTitle and ivAction from R.id.tv_title and R.id.iv_action, so both fields
 * must stay non-private.
 */
public class SponsorActivityBinding<T extends SponsorActivity> implements Unbinder {
    protected T target;

    protected SponsorActivityBinding(T target, c_2 finder, Object source) {
        this.target = target;

        target.tvTitle = finder.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAction = finder.a(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    }
}
