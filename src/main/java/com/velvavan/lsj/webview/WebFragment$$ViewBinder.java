/*
 * Binds a WebFragment by creating a WebFragmentBinding, which is returned as the Unbinder that
 * later clears those views.
 */
package com.velvavan.lsj.webview;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;

public class WebFragment$$ViewBinder<T extends WebFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new WebFragmentBinding<>(target, finder, source);
  }
}
