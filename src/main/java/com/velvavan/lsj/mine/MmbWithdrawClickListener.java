/*
 * Debounced click handler the binder attaches to bt_mmb_withdraw. ButterKnife's base drops rapid
 * repeat clicks, and the rest go to MineFragment.onClick.
 */
package com.velvavan.lsj.mine;

import android.view.View;

class MmbWithdrawClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final MineFragmentBinder binder;

  private final MineFragment fragment;

  MmbWithdrawClickListener(MineFragmentBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
