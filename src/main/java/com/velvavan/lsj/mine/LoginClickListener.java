/*
 * Debounced click handler the binder attaches to fl_user_login. Accepted clicks reach the shared
 * MineFragment.onClick together with the clicked view.
 */
package com.velvavan.lsj.mine;

import android.view.View;

class LoginClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final MineFragmentBinder binder;

  private final MineFragment fragment;

  LoginClickListener(MineFragmentBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
