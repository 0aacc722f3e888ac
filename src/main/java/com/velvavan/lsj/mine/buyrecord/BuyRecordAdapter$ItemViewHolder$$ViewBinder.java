/*
 * Binds the six views of one purchase record row into a BuyRecordAdapter.ItemViewHolder and later
 * clears them. Every lookup is required, so a row layout that lacks any of these ids fails when
 * the holder is constructed. The row has no click bindings, so unbind only nulls the fields and
 * the target reference.
 */
package com.velvavan.lsj.mine.buyrecord;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class BuyRecordAdapter$ItemViewHolder$$ViewBinder<T extends BuyRecordAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ItemViewHolderUnbinder<T>(target, finder, source);
  }

  protected static class ItemViewHolderUnbinder<T extends BuyRecordAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequiredViewAsType call finds the view by id and also checks that it is of the
      // given class.
      target.tvRound = finder.findRequiredViewAsType(source, R.id.tv_round, "field 'tvRound'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
      target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvRound = null;
      target.tvDate = null;
      target.ivAvatar = null;
      target.tvTitle = null;
      target.tvStatus = null;
      target.tvDesc = null;

      this.target = null;
    }
  }
}
