/*
 * ButterKnife binder for WithdrawFragment. bind creates a WithdrawFragmentUnbinder, which does the
 * lookups and click wiring at once.
 */
package com.velvavan.lsj.mine.withdraw;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WithdrawFragment$$ViewBinder<T extends WithdrawFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new WithdrawFragmentUnbinder<>(target, finder, source);
  }
}
