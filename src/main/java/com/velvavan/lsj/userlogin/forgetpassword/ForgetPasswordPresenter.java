/*
 * Actions the forgot-password screen triggers: requesting an SMS code and confirming the new
 * password.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

public interface ForgetPasswordPresenter {

    void onSendSms();

    void onConfirm();

}
