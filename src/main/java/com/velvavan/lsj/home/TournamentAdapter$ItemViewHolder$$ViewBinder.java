/*
 * Binds an item holder by handing the target, finder and source to ItemViewHolderBinder, and
 * returns that object as the Unbinder.
 */
package com.velvavan.lsj.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class TournamentAdapter$ItemViewHolder$$ViewBinder<T extends TournamentAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ItemViewHolderBinder<>(target, finder, source);
  }
}
