/*
 * Binds the home fragment's support text, swipe target list and swipe layout, and routes clicks on
 * the support view to the fragment's onClick. The raw support view is kept, so unbind can detach
 * its listener before it nulls the fragment's fields and the target.
 */
package com.velvavan.lsj.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.swipetoloadlayout.SwipeToLoadLayout;

public class HomeFragmentUnbinder<T extends HomeFragment> implements Unbinder {
        protected T target;

        private View supportView;

        protected HomeFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onClick'");
            // castView assigns the found view to the typed field, while supportView keeps the
            // untyped reference for clearing the listener later.
            target.tvSupport = finder.castView(view, R.id.tv_support, "field 'tvSupport'");
            supportView = view;
            
            supportView.setOnClickListener(new TvSupportClickListener(this, target));
            
            target.swipeTarget = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
            target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeToLoadLayout.class);

            
        }        

        @Override
        public void unbind() {
            target.tvSupport = null;
            target.swipeTarget = null;
            target.swipeLayout = null;

            // Removing the listener releases the listener, which holds this binder and the
            // fragment.
            supportView.setOnClickListener(null);
            supportView = null;

            this.target = null;
        }
    }
