package com.velvavan.lsj.mymatch;

import android.content.res.Resources;

import butterknife.Unbinder;

public class MyMatchFragment$$ViewBinder<T extends MyMatchFragment> implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
        // Resources are read once and passed in so the dimension fields can be filled.
        Resources res = finder.a(source).getResources();
        return new MyMatchFragmentUnbinder<>(target, finder, source, res);
    }
}
