/*
 * Binds TestFragment's text view tvTest from the source view by id. On unbind it clears that field
 * together with the target reference.
 */
package com.velvavan.lsj;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TestFragmentBinding<T extends TestFragment> implements Unbinder {
    protected T target;

    protected TestFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvTest = finder.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    }

    @Override
    public void unbind() {
        target.tvTest = null;
        target = null;
    }
}
