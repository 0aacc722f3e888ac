/*
 * Re-checks the login button after each edit by reading both the nickname and password fields, so
 * one instance can watch either field.
 */
package com.velvavan.lsj.userlogin.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class LoginInputWatcher implements TextWatcher {
  final LoginFragment fragment;

  LoginInputWatcher(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void afterTextChanged(Editable s) {
    // Both fields must be filled.
    boolean enabled = !TextUtils.isEmpty(fragment.etNickname.getText())
        && !TextUtils.isEmpty(fragment.etPassword.getText());
    // TextUtils.isEmpty does not trim, so a field holding only spaces counts as filled.
    fragment.btLogin.setEnabled(enabled);
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
