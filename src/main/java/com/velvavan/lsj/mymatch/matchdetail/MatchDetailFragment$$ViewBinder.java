package com.velvavan.lsj.mymatch.matchdetail;

import butterknife.Unbinder;

public class MatchDetailFragment$$ViewBinder<T extends MatchDetailFragment> implements butterknife.a.h<T> {

    /**
     * Creates a new MatchDetailFragmentBinder for each bind of target.
     */
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
        return new MatchDetailFragmentBinder<>(target, finder, source);
    }
}
