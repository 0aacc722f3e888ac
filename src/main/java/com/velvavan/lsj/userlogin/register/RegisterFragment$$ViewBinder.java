/*
 * ButterKnife binder for RegisterFragment; bind hands every lookup and listener attachment to a
 * new RegisterUnbinder.
 */
package com.velvavan.lsj.userlogin.register;

import butterknife.Unbinder;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new RegisterUnbinder<>(target, finder, source);
  }
}
