/*
 * Input getters and UI callbacks that the login presenter's Rx helpers call.
 */
package com.velvavan.lsj.userlogin.login;

public interface LoginView {
    String getNickname();

    String getPassword();

    void showLoading();

    void hideLoading();

    void navigateToHome();

    void showToast(String msg);
}
