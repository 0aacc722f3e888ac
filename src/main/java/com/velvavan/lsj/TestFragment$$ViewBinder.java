package com.velvavan.lsj;

import butterknife.Unbinder;

// from ButterKnife
public class TestFragment$$ViewBinder<T extends TestFragment> implements butterknife.a.h<T> {

    @Override
    public Unbinder a(butterknife.a.c_2 finder, T fragment, Object source) {
        return new TestFragmentBinding<>(fragment, finder, source);
    }
}
