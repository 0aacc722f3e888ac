/*
 * Debounced click handler the binder attaches to bt_rmb_withdraw. Clicks that pass the debounce
 * reach MineFragment.onClick with the clicked view.
 */
package com.velvavan.lsj.mine;

import android.view.View;

class RmbWithdrawClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final MineFragmentBinder binder;

  private final MineFragment fragment;

  RmbWithdrawClickListener(MineFragmentBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
