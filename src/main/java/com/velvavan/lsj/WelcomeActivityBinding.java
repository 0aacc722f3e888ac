/*
 * Binds WelcomeActivity's view pager and circle page indicator from the source by id. Unbind
 * clears both fields and then the target, after which this binding holds no reference to the
 * activity.
 */
package com.velvavan.lsj;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.widget.pageindicator.CirclePageIndicator;

public class WelcomeActivityBinding<T extends WelcomeActivity> implements Unbinder {
    protected T target;

    protected WelcomeActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        target.viewPager = null;
        target.indicator = null;
        target = null;
    }
}
