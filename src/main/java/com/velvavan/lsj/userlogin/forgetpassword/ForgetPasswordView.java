/*
 * Operations the presenter and its helpers call on the screen: reading the form, showing progress
 * and toasts, starting the SMS countdown, and reporting a reset.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import android.content.Context;

public interface ForgetPasswordView {

    String getPhone();

    void showProgress();

    void hideProgress();

    Context getContext();

    void startCountdown();

    String getPassword();

    String getConfirmPassword();

    String getVerifyCode();

    void onPasswordReset();

    void showToast(String s);

}
