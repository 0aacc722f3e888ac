/*
 * Forwards debounced clicks on the tv_sms view to RegisterFragment.onClick(View), which asks the
 * presenter to request an SMS code.
 */
package com.velvavan.lsj.userlogin.register;

import android.view.View;

class RegisterSmsClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RegisterUnbinder holder;

  final RegisterFragment fragment;

  RegisterSmsClickListener(RegisterUnbinder holder, RegisterFragment fragment) {
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
