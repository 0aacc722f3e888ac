/*
 * Wires a RecordListFragment to its layout. The unbinder's constructor fills four required view
 * fields from the source and puts a click listener on the back icon, keeping that icon view so
 * that unbind() can remove the listener. unbind() clears the fragment's fields, detaches the
 * listener and drops the target; a repeat call throws IllegalStateException.
 */
package com.velvavan.lsj.storelist.recordlist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class RecordListFragment$$ViewBinder<T extends RecordListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RecordListFragmentUnbinder<>(target, finder, source);
  }

  protected static class RecordListFragmentUnbinder<T extends RecordListFragment> implements Unbinder {
    protected T target;

    /**
     * Held only for unbind(), which must still reach the icon after the fragment's ivAction field
     * has been nulled.
     */
    private View viewIvAction;

    protected RecordListFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // Looked up as a plain View so that one instance serves both the field cast and the click
      // listener; the description covers both bindings for failure messages.
      view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
      viewIvAction = view;
      view.setOnClickListener(new RecordActionClickListener(this, target));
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

      viewIvAction.setOnClickListener(null);
      viewIvAction = null;

      this.target = null;
    }
  }
}
