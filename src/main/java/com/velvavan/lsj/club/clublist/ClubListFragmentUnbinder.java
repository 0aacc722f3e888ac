/*
 * Fills and clears the fragment's two bound views. The constructor assigns them from the inflated
 * layout. unbind sets them back to null and can run only once.
 */
package com.velvavan.lsj.club.clublist;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.swipetoloadlayout.SwipeToLoadLayout;

public class ClubListFragmentUnbinder<T extends ClubListFragment> implements Unbinder {
  protected T target;

  protected ClubListFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Butter Knife throws if a required id is missing or has the wrong type.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.swipeLayout = null;
    this.target = null;
  }
}
