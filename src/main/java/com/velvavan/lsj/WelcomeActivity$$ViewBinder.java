/*
 * ButterKnife binder for WelcomeActivity: bind creates a WelcomeActivityBinding from the target,
 * finder and source and returns it as the Unbinder.
 */
package com.velvavan.lsj;

import butterknife.Unbinder;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
        return new WelcomeActivityBinding<>(target, finder, source);
    }
}
