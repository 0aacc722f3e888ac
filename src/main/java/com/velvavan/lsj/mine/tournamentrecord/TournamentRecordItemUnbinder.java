/*
 * Fills the four text view fields of a record row holder from its view, and each lookup fails if
 * its id is missing. unbind clears the fields again.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class TournamentRecordItemUnbinder<T extends TournamentRecordAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  protected TournamentRecordItemUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvId = null;
    target.tvEndTime = null;
    target.tvRank = null;

    this.target = null;
  }
}
