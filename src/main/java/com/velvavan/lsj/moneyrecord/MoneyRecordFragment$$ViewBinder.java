/*
 * Wires MoneyRecordFragment's title text, action button, tab bar and pager to views found in the
 * given source, and clears them again on unbind. bind returns a binding that holds the target and
 * the action view. unbind may run only once: it nulls the target, so a second call throws
 * IllegalStateException.
 */
package com.velvavan.lsj.moneyrecord;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class MoneyRecordFragment$$ViewBinder<T extends MoneyRecordFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new MoneyRecordBinding<>(target, finder, source);
    }

    protected static class MoneyRecordBinding<T extends MoneyRecordFragment> implements Unbinder {

        protected T target;

        /**
         * Kept so that unbind can remove the click listener from the same view it was set on.
         */
        private View view;

        protected MoneyRecordBinding(T target, Finder finder, Object source) {
            this.target = target;

            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            // The raw view is fetched first and then cast, because the same view serves both the
            // ivAction field and the click listener.
            view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
            target.ivAction = finder.castView(view, R.id.iv_action, "field 'ivAction'");
            view.setOnClickListener(new OnActionClickListener(this, target)); // 处理功能点击事件
            target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
            target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvTitle = null;
            target.ivAction = null;
            target.tabs = null;
            target.viewPager = null;

            view.setOnClickListener(null);
            view = null;

            this.target = null;
        }
    }
}
