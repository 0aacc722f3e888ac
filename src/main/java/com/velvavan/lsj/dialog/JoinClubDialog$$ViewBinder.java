/*
 * Butter Knife entry point: bind fills the target's three views through a new
 * JoinClubDialogUnbinder and returns it for later unbinding.
 */
package com.velvavan.lsj.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class JoinClubDialog$$ViewBinder<T extends JoinClubDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new JoinClubDialogUnbinder<>(target, finder, source);
  }
}
