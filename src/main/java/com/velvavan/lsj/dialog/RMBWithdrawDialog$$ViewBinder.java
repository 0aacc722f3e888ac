/*
 * Butter Knife entry point: bind fills the target's three views through a new
 * RMBWithdrawDialogUnbinder and returns it for unbinding.
 */
package com.velvavan.lsj.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RMBWithdrawDialog$$ViewBinder<T extends RMBWithdrawDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RMBWithdrawDialogUnbinder<>(target, finder, source);
  }
}
