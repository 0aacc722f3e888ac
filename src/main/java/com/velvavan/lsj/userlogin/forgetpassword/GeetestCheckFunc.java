/*
 * Runs the blocking captcha server check in the map step of onSendSms, on the io thread, and
 * passes its boolean result to CaptchaSubscriber.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import rx.functions.Func1;

import com.velvavan.lsj.geetest.Geetest;

class GeetestCheckFunc implements Func1<Geetest, Boolean> {
    final ForgetPasswordPresenterImpl presenter;

    GeetestCheckFunc(ForgetPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public Boolean call(Geetest geetest) {
        return geetest.checkServer();
    }
}
