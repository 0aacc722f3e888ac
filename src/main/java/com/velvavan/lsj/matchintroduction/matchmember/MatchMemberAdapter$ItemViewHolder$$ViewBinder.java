package com.velvavan.lsj.matchintroduction.matchmember;

import butterknife.Unbinder;

/**
 * Binds a row holder's views by handing finder and source to ItemViewHolderUnbinder.
 */
public class MatchMemberAdapter$ItemViewHolder$$ViewBinder<T extends MatchMemberAdapter$ItemViewHolder> implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
        return new ItemViewHolderUnbinder<>(target, finder, source);
    }
}
