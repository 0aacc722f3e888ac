/*
 * ButterKnife view binder for LeftTextHolder. Its bind builds a LeftTextHolderBinder from the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.velvavan.lsj.leancloud.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LeftTextHolder$$ViewBinder<T extends LeftTextHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new LeftTextHolderBinder<>(target, finder, source);
    }
}
