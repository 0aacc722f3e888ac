package com.velvavan.lsj;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.velvavan.lsj.widget.pageindicator.CirclePageIndicator;

/**
 * Binds WelcomeActivity.viewPager and indicator from R.id.viewPager and R.id.indicator, so both
 * fields must stay non-private.
 */
public class WelcomeActivityBinding<T extends WelcomeActivity> implements Unbinder {
    protected T target;

    protected WelcomeActivityBinding(T target, c_2 finder, Object source) {
        this.target = target;

        target.viewPager = finder.a(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = finder.a(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    }
}
