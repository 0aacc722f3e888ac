/*
 * Binds MainActivity's bottom tab layout from the source view by id, failing if the view is
 * missing. Unbind clears that field and then the target reference.
 */
package com.velvavan.lsj;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.widget.BottomTabLayout;

public class MainActivityBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    protected MainActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.bottomTabLayout = finder.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'bottomTabLayout'", BottomTabLayout.class);
    }

    @Override
    public void unbind() {
        target.bottomTabLayout = null;
        target = null;
    }
}
