/*
 * Butter Knife binder for an adapter row holder. It hands its work to ItemViewHolderUnbinder,
 * which finds the row's views.
 */
package com.velvavan.lsj.club.clublist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ClubListAdapter$ItemViewHolder$$ViewBinder<T extends ClubListAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ItemViewHolderUnbinder<>(target, finder, source);
  }
}
