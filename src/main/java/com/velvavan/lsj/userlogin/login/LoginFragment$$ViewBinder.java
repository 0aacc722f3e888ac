/*
 * ButterKnife binder for LoginFragment; bind hands every view lookup and click wiring to a new
 * LoginUnbinder.
 */
package com.velvavan.lsj.userlogin.login;

import butterknife.Unbinder;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new LoginUnbinder<>(target, finder, source);
  }
}
