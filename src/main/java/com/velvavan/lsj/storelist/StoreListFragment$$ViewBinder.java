/*
 * Binds the store list fragment to its layout. bind() creates an InnerUnbinder whose constructor
 * looks up five required views in the source by id, stores them in the fragment's fields and
 * attaches a click listener to the action image. A later unbind() clears those fields and the
 * listener, and may run only once per binding.
 */
package com.velvavan.lsj.storelist;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class StoreListFragment$$ViewBinder<T extends com.velvavan.lsj.storelist.StoreListFragment>
    implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.velvavan.lsj.storelist.StoreListFragment>
        implements Unbinder {
        protected T target;
        /**
         * Kept apart from the target's ivAction so that unbind() can still remove the click
         * listener after the target fields are nulled.
         */
        private View ivActionView;

        protected InnerUnbinder(T target,
            Finder finder, Object source) {
            this.target = target;
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title,
                    "field 'tvTitle'", TextView.class);
            // Looked up untyped first because the same view serves both the field and the click
            // listener. The description names both in the error raised when the id is absent.
            View view1 = finder.findRequiredView(source, R.id.iv_action,
                    "field 'ivAction' and method 'onClick'");
            target.ivAction = (ImageView) finder.castView(view1, R.id.iv_action,
                    "field 'ivAction'");
            ivActionView = view1;
            ivActionView.setOnClickListener(new ActionClickListener(this, target));
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view,
                    "field 'recyclerView'", RecyclerView.class);
            target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout,
                    "field 'swipeLayout'", SwipeRefreshLayout.class);
            target.bottomSheet = finder.findRequiredViewAsType(source, R.id.bottom_sheet,
                    "field 'bottomSheet'", NestedScrollView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is set to null at the end of unbind(), so a second call lands here and
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvTitle = null;
            target.ivAction = null;
            target.recyclerView = null;
            target.swipeLayout = null;
            target.bottomSheet = null;

            ivActionView.setOnClickListener(null);
            ivActionView = null;

            this.target = null;
        }
    }
}
