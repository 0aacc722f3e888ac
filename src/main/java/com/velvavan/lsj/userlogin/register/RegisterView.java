/*
 * Screen side of registration: it reads the typed fields, shows progress and toasts, starts the
 * SMS countdown and moves to home.
 */
package com.velvavan.lsj.userlogin.register;

import android.content.Context;

public interface RegisterView {
    Context getActivityContext();

    void showLoading();

    void hideLoading();

    void startSmsCountdown();

    String getPhone();

    String getNickname();

    String getPassword();

    String getEmail();

    String getVerifyCode();

    void navigateToHome();

    void showToast(String msg);
}
