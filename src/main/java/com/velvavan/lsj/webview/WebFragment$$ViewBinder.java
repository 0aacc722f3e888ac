package com.velvavan.lsj.webview;

import butterknife.Unbinder;
import butterknife.a.h;

public class WebFragment$$ViewBinder<T extends WebFragment> implements h<T> {
  @Override public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
    return new WebFragmentBinding<>(target, finder, source);
  }
}
