/*
 * Shows the progress dialog when the change-password request is subscribed.
 * ChangePasswordSubscriber hides it on completion or on error.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import rx.functions.Action0;

class SubmitStartAction implements Action0 {
    final ForgetPasswordPresenterImpl presenter;

    SubmitStartAction(ForgetPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showProgress();
    }
}
