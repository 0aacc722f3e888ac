/*
 * Forwards debounced clicks on the action icon to the fragment's onClick, so rapid repeat taps
 * trigger it once.
 */
package com.velvavan.lsj.webview;

import android.view.View;

class IvActionClickListener extends butterknife.internal.DebouncingOnClickListener {
  final WebFragmentBinding binding;

  final WebFragment fragment;

  IvActionClickListener(WebFragmentBinding binding, WebFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick();
  }
}
