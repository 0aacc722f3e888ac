/*
 * Binds and releases the four TextViews of a ChallengeRecordAdapter record row. bind returns an
 * unbinder whose constructor looks up tv_id, tv_end_time, tv_round and tv_amount in source as
 * required views and stores them in the holder's fields, so a missing view is reported at bind
 * time rather than as a later null. unbind nulls those fields and then the target. A second unbind
 * call therefore finds no target and throws IllegalStateException.
 */
package com.velvavan.lsj.mine.challengerecord;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ChallengeRecordAdapter$ItemViewHolder$$ViewBinder<T extends ChallengeRecordAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ItemViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ItemViewHolderUnbinder<T extends ChallengeRecordAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
      target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
      target.tvRound = finder.findRequiredViewAsType(source, R.id.tv_round, "field 'tvRound'", TextView.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvId = null;
      target.tvEndTime = null;
      target.tvRound = null;
      target.tvAmount = null;

      this.target = null;
    }
  }
}
