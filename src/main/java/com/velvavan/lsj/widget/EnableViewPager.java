/*
 * Gates the pager's drag handling on the view's enabled flag and leaves programmatic paging alone.
 */
package com.velvavan.lsj.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores swipes while setEnabled(false); setCurrentItem still works then.
 */
public class EnableViewPager extends ViewPager {

    public EnableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled means the pager neither steals touches from its pages nor
        // handles them itself.
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        return isEnabled() && super.onTouchEvent(ev);
    }
}
