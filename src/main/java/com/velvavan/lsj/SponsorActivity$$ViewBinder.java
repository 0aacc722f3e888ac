/*
 * ButterKnife binder for SponsorActivity: bind creates a SponsorActivityBinding from the target,
 * finder and source and returns it as the Unbinder.
 */
package com.velvavan.lsj;

import butterknife.Unbinder;

public class SponsorActivity$$ViewBinder<T extends SponsorActivity> implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
        return new SponsorActivityBinding<>(target, finder, source);
    }
}
