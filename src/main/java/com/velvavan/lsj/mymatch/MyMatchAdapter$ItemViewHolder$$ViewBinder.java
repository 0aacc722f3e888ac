/*
 * Creates an ItemViewHolderUnbinder, whose constructor does the lookups that fill the holder's
 * view fields.
 */
package com.velvavan.lsj.mymatch;

import butterknife.Unbinder;

public class MyMatchAdapter$ItemViewHolder$$ViewBinder<T extends MyMatchAdapter.ItemViewHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new ItemViewHolderUnbinder<>(target, finder, source);
    }
}
