/*
 * Binds and unbinds the four TextViews of a match row. The constructor looks up each id in the
 * source and assigns the holder's field. unbind() nulls all four and drops the holder, and a
 * second unbind throws.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class ItemViewHolderUnbinder<T extends com.velvavan.lsj.clubdetail.clubmatch.ClubMatchAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  protected ItemViewHolderUnbinder(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type stops construction, leaving the
    // later fields unassigned.
    target.tvMatchName = finder.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvMatchTime = finder.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvBonusFund = finder.findRequiredViewAsType(source, R.id.tv_bonus_fund, "field 'tvBonusFund'", TextView.class);
    target.tvChampion = finder.findRequiredViewAsType(source, R.id.tv_champion, "field 'tvChampion'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, which is how a repeat call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvMatchName = null;
    target.tvMatchTime = null;
    target.tvBonusFund = null;
    target.tvChampion = null;
    this.target = null;
  }
}
