/*
 * Binds an ItemViewHolder by building an ItemViewHolderUnbinder. That object's constructor looks
 * up and assigns every view field, and the returned object later clears them.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ClubApplyAdapter$ItemViewHolder$$ViewBinder<T extends ClubApplyAdapter.ItemViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ItemViewHolderUnbinder<>(target, finder, source);
    }
}
