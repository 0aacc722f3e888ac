/*
 * Butter Knife entry point for MatchDetailFragment that hands target, finder and source to
 * MatchDetailFragmentBinder, which the caller keeps as the Unbinder.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import butterknife.Unbinder;

public class MatchDetailFragment$$ViewBinder<T extends MatchDetailFragment> implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new MatchDetailFragmentBinder<>(target, finder, source);
    }
}
