/*
 * Debounced click handler on fl_sign, set up by MineFragmentBinder and removed in its unbind.
 * Accepted clicks go to MineFragment.onClick.
 */
package com.velvavan.lsj.mine;

import android.view.View;

class SignClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final MineFragmentBinder binder;

  private final MineFragment fragment;

  SignClickListener(MineFragmentBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
