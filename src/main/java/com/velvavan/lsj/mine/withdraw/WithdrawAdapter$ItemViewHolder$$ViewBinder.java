/*
 * ButterKnife binder for withdraw row holders. bind hands all view lookups to a new
 * ItemViewHolderUnbinder, which is returned for later unbinding.
 */
package com.velvavan.lsj.mine.withdraw;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WithdrawAdapter$ItemViewHolder$$ViewBinder<T extends WithdrawAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ItemViewHolderUnbinder<>(target, finder, source);
  }
}
