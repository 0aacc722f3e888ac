/*
 * ButterKnife entry point for UserInfoFragment; bind returns the unbinder, whose constructor does
 * all the view lookups.
 */
package com.velvavan.lsj.userinfo;

import butterknife.Unbinder;

public class UserInfoFragment$$ViewBinder<T extends UserInfoFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new UserInfoViewUnbinder<>(target, finder, source);
  }
}
