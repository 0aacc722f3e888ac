/*
 * ViewBinder for MatchMemberAdapter.ItemViewHolder; bind only wraps the lookups that
 * ItemViewHolderUnbinder's constructor performs.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MatchMemberAdapter$ItemViewHolder$$ViewBinder<T extends MatchMemberAdapter.ItemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ItemViewHolderUnbinder<>(target, finder, source);
    }
}
