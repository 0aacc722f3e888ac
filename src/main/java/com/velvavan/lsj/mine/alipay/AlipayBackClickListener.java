package com.velvavan.lsj.mine.alipay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks on the back icon to the fragment's onClick; the debouncing base class drops quick
 * repeat clicks.
 */
class AlipayBackClickListener extends DebouncingOnClickListener {

  final AlipayAccountFragment fragment;

  AlipayBackClickListener(AlipayAccountFragment$$ViewBinder.AlipayAccountFragmentUnbinder unbinder, AlipayAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
