/*
 * Butter Knife entry point for the record row holder. The binding happens inside the
 * TournamentRecordItemUnbinder constructor, and the returned object later clears those views.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TournamentRecordAdapter$ItemViewHolder$$ViewBinder<T extends TournamentRecordAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new TournamentRecordItemUnbinder<>(target, finder, source);
  }
}
