/*
 * Fills the seven view fields of a withdraw-record row holder from its inflated item view, and
 * clears them again on unbind. The constructor does every lookup at once. unbind can succeed only
 * once, because it nulls the stored target.
 */
package com.velvavan.lsj.mine.withdraw;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class ItemViewHolderUnbinder<T extends WithdrawAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  protected ItemViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source or the view has another type, and the
    // quoted text names the field in that failure.
    target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvWeek = finder.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.flContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", DividerFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMonth = null;
    target.tvWeek = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.flContainer = null;

    this.target = null;
  }
}
