/*
 * Forwards a click on iv_action to ForgetPasswordFragment.onClick, which navigates back. The
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
  final ForgetPasswordUnbinder binder;
  final ForgetPasswordFragment fragment;

  ActionClickListener(ForgetPasswordUnbinder binder, ForgetPasswordFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
