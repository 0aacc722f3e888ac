/*
 * Re-checks all five registration fields after any edit to one of them and enables the confirm
 * button only when every field passes its InputValidator check.
 */
package com.velvavan.lsj.userlogin.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvavan.lsj.util.InputValidator;

class ConfirmButtonWatcher implements TextWatcher {
  final RegisterFragment fragment;

  ConfirmButtonWatcher(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void afterTextChanged(Editable s) {
    // The phone text is passed as shown, including the spaces PhoneFormatWatcher inserts; the
    // checks stop at the first failing field.
    boolean enabled = InputValidator.isNicknameValid(fragment.etNickname.getText().toString())
        && InputValidator.isLoginPasswordValid(fragment.etPassword.getText().toString())
        && InputValidator.isAlwaysValid(fragment.etEmail.getText().toString())
        && InputValidator.isPhoneNumber(fragment.etPhone.getText().toString())
        && InputValidator.isSmsCodeValid(fragment.etVerify.getText().toString());
    fragment.btConfirm.setEnabled(enabled);
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
