package com.velvavan.lsj.userlogin.login;

import butterknife.Unbinder;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements butterknife.a.h<T> {
  @Override public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
    return new LoginUnbinder<>(target, finder, source);
  }
}
