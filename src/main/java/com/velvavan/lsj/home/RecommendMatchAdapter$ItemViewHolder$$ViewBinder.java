/*
 * Supplies the ButterKnife binder for the recommend row holder, returning a
 * RecommendItemViewHolderUnbinder built from the target, finder and source.
 */
package com.velvavan.lsj.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RecommendMatchAdapter$ItemViewHolder$$ViewBinder<T extends RecommendMatchAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RecommendItemViewHolderUnbinder<>(target, finder, source);
  }
}
