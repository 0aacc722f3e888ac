package com.velvavan.lsj.mine.buyrecord;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks on the back icon to the fragment's onClick; the debouncing base class drops quick
 * repeat clicks.
 */
class BuyRecordBackClickListener extends DebouncingOnClickListener {

  final BuyRecordFragment fragment;

  BuyRecordBackClickListener(BuyRecordFragment$$ViewBinder.BuyRecordFragmentUnbinder unbinder, BuyRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
