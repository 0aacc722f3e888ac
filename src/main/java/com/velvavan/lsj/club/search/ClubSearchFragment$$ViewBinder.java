/*
 * Binds the search fragment's input field, list, empty pane and loading pane to its fields, and
 * sends taps on the menu text and the action icon to the fragment's onClick. The two clickable
 * views are kept in the unbinder so unbind can remove their listeners. unbind also nulls the
 * fields and the target, and throws if it is called a second time.
 */
package com.velvavan.lsj.club.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ClubSearchFragment$$ViewBinder<T extends com.velvavan.lsj.club.search.ClubSearchFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new com.velvavan.lsj.club.search.ClubSearchFragment$$ViewBinder.ClubSearchFragmentUnbinder<>(target, finder, source);
    }

    protected static class ClubSearchFragmentUnbinder<T extends com.velvavan.lsj.club.search.ClubSearchFragment> implements Unbinder {
        protected T target;

        /**
         * Kept only so unbind can detach the click listener set on this view.
         */
        private View actionView;

        private View menuView;

        protected ClubSearchFragmentUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
            target.flEmpty = finder.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
            target.flLoading = finder.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
            View view;
            view = finder.findRequiredView(source, R.id.tv_menu, "method 'onClick'");
            menuView = view;
            // DebouncingOnClickListener turns rapid repeated taps into a single call, so a double
            // tap does not clear the input or navigate back twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Both views call the same onClick, and the fragment tells them apart by view
                    // id.
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_action, "method 'onClick'");
            actionView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.etInput = null;
            target.recyclerView = null;
            target.flEmpty = null;
            target.flLoading = null;

            // Removing the listeners drops the anonymous listeners that hold the fragment, so
            // these views no longer keep it alive.
            menuView.setOnClickListener(null);
            menuView = null;
            actionView.setOnClickListener(null);
            actionView = null;

            this.target = null;
        }
    }
}
