/*
 * Presenter contract that LoginFragment invokes when the login button is clicked.
 */
package com.velvavan.lsj.userlogin.login;

public interface LoginPresenter {
    void login();
}
