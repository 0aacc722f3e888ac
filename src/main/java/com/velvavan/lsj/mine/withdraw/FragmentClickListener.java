/*
 * Forwards debounced taps on the fragment's action icon to WithdrawFragment.onClick.
 * WithdrawFragmentUnbinder installs the listener and removes it again in unbind.
 */
package com.velvavan.lsj.mine.withdraw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {
  final WithdrawFragmentUnbinder binder;

  final WithdrawFragment fragment;

  FragmentClickListener(WithdrawFragmentUnbinder binder, WithdrawFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.onClick();
  }
}
