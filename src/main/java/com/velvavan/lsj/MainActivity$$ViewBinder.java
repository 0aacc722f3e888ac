/*
 * ButterKnife binder for MainActivity: bind creates a MainActivityBinding from the target, finder
 * and source and returns it as the Unbinder.
 */
package com.velvavan.lsj;

import butterknife.Unbinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
        return new MainActivityBinding<>(target, finder, source);
    }
}
