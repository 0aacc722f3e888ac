package com.velvavan.lsj.leancloud.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife a RightTextHolderBinder for each target it binds.
 */
public class RightTextHolder$$ViewBinder<T extends RightTextHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new RightTextHolderBinder<>(target, finder, source);
    }
}
