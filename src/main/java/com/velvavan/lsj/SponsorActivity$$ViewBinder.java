package com.velvavan.lsj;

import butterknife.Unbinder;

public class SponsorActivity$$ViewBinder<T extends SponsorActivity> implements butterknife.a.h<T> {

    @Override
    public Unbinder a(butterknife.a.c_2 finder, final T target, Object source) {
        return new SponsorActivityBinding<>(target, finder, source);
    }
}
