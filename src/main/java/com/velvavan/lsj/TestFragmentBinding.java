package com.velvavan.lsj;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

/**
 * Binds TestFragment.tvTest from R.id.tv_test, so tvTest must stay non-private.
 */
public class TestFragmentBinding<T extends TestFragment> implements Unbinder {
    protected T target;

    protected TestFragmentBinding(T target, c_2 finder, Object source) {
        this.target = target;

        target.tvTest = finder.a(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    }
}
