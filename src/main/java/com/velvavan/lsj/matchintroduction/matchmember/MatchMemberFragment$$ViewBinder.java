package com.velvavan.lsj.matchintroduction.matchmember;

import butterknife.Unbinder;

/**
 * Binds the fragment's views and click listener through MatchMemberFragmentUnbinder.
 */
public class MatchMemberFragment$$ViewBinder<T extends MatchMemberFragment> implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
        return new MatchMemberFragmentUnbinder<>(target, finder, source);
    }
}
