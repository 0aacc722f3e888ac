package com.velvavan.lsj.userlogin.register;

import butterknife.Unbinder;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements butterknife.a.h<T> {
  @Override public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
    return new RegisterUnbinder<>(target, finder, source);
  }
}
