/*
 * Receives the captcha server check result on the main thread. A true result opens a GtDialog
 * built from the Geetest object's values, with a GeetestListener attached. A false result or an
 * error hides the progress dialog.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import rx.Subscriber;

import com.velvavan.lsj.Logger;
import com.velvavan.lsj.geetest.Geetest;
import com.velvavan.lsj.geetest.GtDialog;

class CaptchaSubscriber extends Subscriber<Boolean> {
    final ForgetPasswordPresenterImpl presenter;
    final Geetest geetest;

    CaptchaSubscriber(ForgetPasswordPresenterImpl presenter, Geetest geetest) {
        this.presenter = presenter;
        this.geetest = geetest;
    }

    public void onCaptchaResult(Boolean data) {
        // With a true result the progress dialog stays up, and GeetestListener.gtCallReady hides
        // it once the dialog is ready.
        if (data) {
            GtDialog gtDialog = new GtDialog(presenter.view.getContext(), geetest.getGt(),
                    geetest.getChallenge(), geetest.getSuccess());

            gtDialog.setDebug(false);
            gtDialog.setGtListener(new GeetestListener(this));
            gtDialog.show();
        } else {
            presenter.view.hideProgress();
        }
    }

    @Override
    public void onCompleted() {
        // Completion only logs, because onNext or onError has already handled the progress dialog.
        Logger.log("on completed");
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("on error");
        presenter.view.hideProgress();
    }

    @Override
    public void onNext(Boolean aBoolean) {
        onCaptchaResult(aBoolean);
    }

}
