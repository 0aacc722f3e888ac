/*
 * ButterKnife ViewBinder for the match-row holder. bind() returns an ItemViewHolderUnbinder, whose
 * constructor looks up the row's four TextViews in the source and assigns them.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ClubMatchAdapter$ItemViewHolder$$ViewBinder<T extends com.velvavan.lsj.clubdetail.clubmatch.ClubMatchAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder,
      T target, Object source) {
    return new ItemViewHolderUnbinder<>(target, finder, source);
  }
}
