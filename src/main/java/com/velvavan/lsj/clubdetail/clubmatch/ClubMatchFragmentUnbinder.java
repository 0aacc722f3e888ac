/*
 * Unbinder for the match fragment: its constructor sets the recyclerView, and unbind() clears that
 * field and drops the fragment reference.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class ClubMatchFragmentUnbinder<T extends com.velvavan.lsj.clubdetail.clubmatch.ClubMatchFragment> implements Unbinder {
  protected T target;

  protected ClubMatchFragmentUnbinder(T target, Finder finder,
      Object source) {
    this.target = target;

    // Required lookup: construction fails if the source has no recycler_view id or that view is
    // not a RecyclerView.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    this.target = null;
  }
}
