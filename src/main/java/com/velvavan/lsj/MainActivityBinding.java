package com.velvavan.lsj;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.velvavan.lsj.widget.BottomTabLayout;

/**
 * Binds MainActivity.bottomTabLayout from R.id.bottom_tab_layout, so that field must stay
 * non-private.
 */
public class MainActivityBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    protected MainActivityBinding(T target, c_2 finder, Object source) {
        this.target = target;

        target.bottomTabLayout = finder.a(source, R.id.bottom_tab_layout, "field 'bottomTabLayout'", BottomTabLayout.class);
    }
}
