/*
 * Butter Knife entry point for the fragment. The TournamentRecordFragmentUnbinder constructor does
 * the view lookups and wires the click handler.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TournamentRecordFragment$$ViewBinder<T extends TournamentRecordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new TournamentRecordFragmentUnbinder<>(target, finder, source);
  }
}
