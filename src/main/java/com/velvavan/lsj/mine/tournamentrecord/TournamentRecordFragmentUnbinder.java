/*
 * Binds the fragment's title, action icon and list fields from the inflated view, and wires the
 * action icon's click to the fragment through ActionClickListener. unbind reverses this by
 * clearing the fields and the listener, and it can run only once.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class TournamentRecordFragmentUnbinder<T extends TournamentRecordFragment> implements Unbinder {
  protected T target;

  private View actionView;

  protected TournamentRecordFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws if the view is missing. The same view is kept as actionView so its
    // listener can be removed later.
    view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
    actionView = view;
    actionView.setOnClickListener(new ActionClickListener(this, target));
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call clears the target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivAction = null;
    target.recyclerView = null;

    actionView.setOnClickListener(null);
    actionView = null;

    this.target = null;
  }
}
