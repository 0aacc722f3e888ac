/*
 * Butter Knife entry point: bind fills the target's five views through a new
 * MMBExchangeDialogUnbinder and returns it as the Unbinder.
 */
package com.velvavan.lsj.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MMBExchangeDialog$$ViewBinder<T extends MMBExchangeDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MMBExchangeDialogUnbinder<>(target, finder, source);
  }
}
