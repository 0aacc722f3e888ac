/*
 * Wires a GameIdFragment's fields to its views and pixel dimensions, and routes taps on the back
 * icon to the fragment through a debounced listener. unbind clears those fields and the listener,
 * and it may be called only once.
 */
package com.velvavan.lsj.mine.gameid;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class GameIdFragmentUnbinder<T extends GameIdFragment> implements Unbinder {
  protected T target;

  private View actionView;

  protected GameIdFragmentUnbinder(T target, Finder finder, Object source, Resources res) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Each required lookup throws if its id is absent from the layout; the quoted text names the
    // field in that message.
    view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
    // The clickable view is kept so that unbind can remove its listener.
    actionView = view;
    view.setOnClickListener(new ActionClickListener(this,target));
    target.tvMenu = finder.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    target.mMenuPaddingTop = res.getDimensionPixelSize(R.dimen.dimen_7);
    target.mMenuPaddingLeft = res.getDimensionPixelSize(R.dimen.dimen_10);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivAction = null;
    target.tvMenu = null;
    target.recyclerView = null;

    actionView.setOnClickListener(null);
    actionView = null;

    this.target = null;
  }
}
