/*
 * Presenter contract for the two RegisterFragment actions: register and request an SMS code.
 */
package com.velvavan.lsj.userlogin.register;

public interface RegisterPresenter {
    void register();

    void requestSmsCode();
}
