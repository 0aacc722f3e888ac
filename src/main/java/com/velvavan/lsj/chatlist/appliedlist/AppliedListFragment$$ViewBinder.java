/*
 * Connects AppliedListFragment to its layout. The unbinder's constructor finds the title, the
 * back-action image, the list and the refresh layout by id, and routes clicks on the action image
 * to the fragment's onClick. unbind reverses this: it clears the fields, removes the click
 * listener and drops its references, and it can run only once.
 */
package com.velvavan.lsj.chatlist.appliedlist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class AppliedListFragment$$ViewBinder<T extends AppliedListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AppliedListFragmentUnbinder<>(target, finder, source);
  }

  protected static class AppliedListFragmentUnbinder<T extends AppliedListFragment> implements Unbinder {
    protected T target;

    private View view;

    protected AppliedListFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // The action view is kept in the view field so that unbind can later detach the click
      // listener installed here.
      View view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
      this.view = view;
      // target is final so the anonymous listener can reach the fragment; each click calls its
      // onClick, which navigates back.
      this.view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.onClick();
        }
      });
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.ivAction = null;
      target.recyclerView = null;
      target.swipeLayout = null;

      // If the listener were not removed, the detached view would still reference the fragment
      // through the anonymous class.
      view.setOnClickListener(null);
      view = null;

      this.target = null;
    }

  }
}
