package com.velvavan.lsj.mine.topup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks on the withdraw text to the fragment's onClick; the debouncing base class drops quick
 * repeat clicks.
 */
class WithdrawClickListener extends DebouncingOnClickListener {

  final TopUpFragment fragment;

  WithdrawClickListener(TopUpFragment$$ViewBinder.ViewUnbinder unbinder, TopUpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
