/*
 * Checks the whole form again after any edit to one of the four fields. It enables the confirm
 * button only when the phone, the SMS code and both passwords pass InputValidator. The two
 * passwords are not compared here; onConfirm does that.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvavan.lsj.util.InputValidator;

class FormTextWatcher implements TextWatcher {
    final ForgetPasswordFragment fragment;

    FormTextWatcher(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The phone is checked as typed, spaces included, unlike getPhone, which strips them.
        String phone = fragment.etPhone.getText().toString();
        String verify = fragment.etVerify.getText().toString();
        String password = fragment.etPassword.getText().toString();
        String confirmPassword = fragment.etConfirmPassword.getText().toString();
        boolean enable = InputValidator.isPhoneNumber(phone)
                && InputValidator.isSmsCodeValid(verify)
                && InputValidator.isLoginPasswordValid(password)
                && InputValidator.isLoginPasswordValid(confirmPassword);
        fragment.btConfirm.setEnabled(enable);
    }
}
