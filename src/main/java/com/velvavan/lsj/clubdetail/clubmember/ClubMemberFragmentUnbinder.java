/*
 * Binds the member fragment's recycler view and divider resources. On unbind it clears only the
 * view reference; the colour and dimension fields keep their values.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.velvavan.lsj.R;

public class ClubMemberFragmentUnbinder<T extends com.velvavan.lsj.clubdetail.clubmember.ClubMemberFragment> implements Unbinder {
  protected T target;

  protected ClubMemberFragmentUnbinder(T target, Finder finder,
      Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Utils.getColor resolves the colour against the given theme. getDimensionPixelSize converts
    // each dimension to whole pixels, rounding but keeping a nonzero size at least 1 pixel, so the
    // thin divider width cannot collapse to zero.
    target.mDividerColor = Utils.getColor(res, theme, R.color.divider);
    target.mDividerMargin = res.getDimensionPixelSize(R.dimen.dimen_15);
    target.mDividerWidth = res.getDimensionPixelSize(R.dimen.dimen_dot_5);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    this.target = null;
  }
}
