package com.velvavan.lsj;

import butterknife.Unbinder;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements butterknife.a.h<T> {

    @Override
    public Unbinder a(butterknife.a.c_2 finder, final T target, Object source) {
        return new WelcomeActivityBinding<>(target, finder, source);
    }
}
