/*
 * Binds WithdrawFragment's title, action icon and list from its layout, and attaches a debounced
 * listener that calls the fragment's onClick when the icon is tapped. unbind clears the three
 * fields, detaches the listener, and can succeed only once.
 */
package com.velvavan.lsj.mine.withdraw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class WithdrawFragmentUnbinder<T extends WithdrawFragment> implements Unbinder {
  protected T target;

  private View view;

  protected WithdrawFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
    // The icon view is kept in its own field so that unbind can still remove its listener.
    this.view = view;
    this.view.setOnClickListener(new FragmentClickListener(this, target));
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivAction = null;
    target.recyclerView = null;

    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
