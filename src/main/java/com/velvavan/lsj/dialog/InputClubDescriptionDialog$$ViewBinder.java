/*
 * Butter Knife entry point for InputClubDescriptionDialog: bind creates an
 * InputClubDescriptionDialogBinding over the target and returns it as the Unbinder.
 */
package com.velvavan.lsj.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class InputClubDescriptionDialog$$ViewBinder<T extends InputClubDescriptionDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InputClubDescriptionDialogBinding<>(target, finder, source);
  }
}
