package com.velvavan.lsj.mine;

import android.view.View;

/**
 * Forwards clicks on the sign area to MineFragment.onClick, passing the clicked view unchanged.
 */
class SignClickListener extends butterknife.a.a_2 {
  private final MineFragmentBinder binder;

  private final MineFragment fragment;

  SignClickListener(MineFragmentBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onClick(view);
  }
}
