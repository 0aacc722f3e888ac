/*
 * Binds a BuyRecordFragment's title, back icon, record list and swipe-refresh layout into its
 * fields, and wires the back icon to BuyRecordBackClickListener. The unbinder keeps the back icon
 * view, so that unbind can null the four fields, remove that view's listener and then drop the
 * target.
 */
package com.velvavan.lsj.mine.buyrecord;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class BuyRecordFragment$$ViewBinder<T extends BuyRecordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new BuyRecordFragmentUnbinder<T>(target, finder, source);
  }

  protected static class BuyRecordFragmentUnbinder<T extends BuyRecordFragment> implements Unbinder {
    protected T target;

    private View actionView;

    protected BuyRecordFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // The back icon is found as a plain View first, so the same reference can be cast into the
      // field and also receive the listener.
      View view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
      this.actionView = view;
      view.setOnClickListener(new BuyRecordBackClickListener(this, target));
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second unbind, because the first one left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.ivAction = null;
      target.recyclerView = null;
      target.swipeLayout = null;

      actionView.setOnClickListener(null);
      actionView = null;

      this.target = null;
    }
  }
}
