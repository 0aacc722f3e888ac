/*
 * Forwards debounced clicks on the confirm button to RegisterFragment.onClick(View), whose id
 * switch turns them into presenter.register calls.
 */
package com.velvavan.lsj.userlogin.register;

import android.view.View;

class RegisterConfirmClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RegisterUnbinder holder;

  final RegisterFragment fragment;

  RegisterConfirmClickListener(RegisterUnbinder holder, RegisterFragment fragment) {
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
