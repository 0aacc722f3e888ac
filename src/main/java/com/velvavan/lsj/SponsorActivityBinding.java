/*
 * Binds SponsorActivity's title text view and action image view from the source by id. Unbind
 * nulls both fields and then the target, so the activity must not use these views afterward.
 */
package com.velvavan.lsj;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SponsorActivityBinding<T extends SponsorActivity> implements Unbinder {
    protected T target;

    protected SponsorActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAction = finder.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    }

    @Override
    public void unbind() {
        target.tvTitle = null;
        target.ivAction = null;
        target = null;
    }
}
