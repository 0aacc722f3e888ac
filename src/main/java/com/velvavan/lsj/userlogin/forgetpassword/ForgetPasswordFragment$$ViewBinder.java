/*
 * Binding entry point for ForgetPasswordFragment. Each bind creates a ForgetPasswordUnbinder,
 * whose constructor does all the view lookups and click wiring.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ForgetPasswordFragment$$ViewBinder<T extends ForgetPasswordFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ForgetPasswordUnbinder<>(target, finder, source);
  }
}
