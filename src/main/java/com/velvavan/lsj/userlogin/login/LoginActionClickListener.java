/*
 * Debounced click handler that LoginUnbinder attaches to the action icon; each click is passed,
 * with its view, to LoginFragment.onClick.
 */
package com.velvavan.lsj.userlogin.login;

import android.view.View;

class LoginActionClickListener extends butterknife.internal.DebouncingOnClickListener {
  final LoginUnbinder holder;

  final LoginFragment fragment;

  LoginActionClickListener(LoginUnbinder holder, LoginFragment fragment) {
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
