/*
 * Butter Knife entry point for ChooseHeroDialog: bind creates a ChooseHeroDialogBinding over the
 * target and returns it as the Unbinder.
 */
package com.velvavan.lsj.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ChooseHeroDialog$$ViewBinder<T extends ChooseHeroDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ChooseHeroDialogBinding<>(target, finder, source);
  }
}
