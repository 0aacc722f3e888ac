package com.velvavan.lsj;

import butterknife.Unbinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements butterknife.a.h<T> {

    @Override
    public Unbinder a(butterknife.a.c_2 finder, final T target, Object source) {
        return new MainActivityBinding<>(target, finder, source);
    }
}
