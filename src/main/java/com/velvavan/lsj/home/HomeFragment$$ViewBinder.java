/*
 * Supplies the ButterKnife view binder for HomeFragment by handing the target, finder and source
 * to a new HomeFragmentUnbinder on each bind call.
 */
package com.velvavan.lsj.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new HomeFragmentUnbinder<>(target, finder, source);
  }
}
