/*
 * Looks up the four required views of a ClubFragment in its constructor and assigns them to the
 * fragment's fields, then clears those fields again on unbind.
 */
package com.velvavan.lsj.club;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class ClubFragmentUnbinder<T extends ClubFragment> implements Unbinder {

    protected T target;

    protected ClubFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // The quoted field names label the lookup error when a view with that id is missing or is
        // of another type.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvMenu = finder.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvTitle = null;
        target.tabs = null;
        target.viewPager = null;
        target.tvMenu = null;
        this.target = null;
    }
}
