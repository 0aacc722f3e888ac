/*
 * Shows the view's progress dialog when the captcha check is subscribed, on the main thread.
 * CaptchaSubscriber or GeetestListener hides it later.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import rx.functions.Action0;

class CaptchaStartAction implements Action0 {
    final ForgetPasswordPresenterImpl presenter;

    CaptchaStartAction(ForgetPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showProgress();
    }
}
