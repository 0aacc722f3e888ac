/*
 * ViewBinder for MatchMemberFragment; bind hands the work to MatchMemberFragmentUnbinder, which
 * finds the views and wires the click.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MatchMemberFragment$$ViewBinder<T extends MatchMemberFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new MatchMemberFragmentUnbinder<>(target, finder, source);
    }
}
