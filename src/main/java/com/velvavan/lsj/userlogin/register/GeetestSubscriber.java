/*
 * Receives the server-check result on the main thread. True opens a GtDialog built from the
 * Geetest object's gt, challenge and success values with a GeetestDialogListener attached; false
 * hides the loading indicator. The Geetest object is kept so the listener can post the captcha
 * answer through it.
 */
package com.velvavan.lsj.userlogin.register;

import rx.Subscriber;

import com.velvavan.lsj.Logger;
import com.velvavan.lsj.geetest.Geetest;
import com.velvavan.lsj.geetest.GtDialog;

class GeetestSubscriber extends Subscriber {

    final RegisterPresenterImpl presenter;

    final Geetest geetest;

    GeetestSubscriber(RegisterPresenterImpl presenter, Geetest geetest) {
        this.presenter = presenter;
        this.geetest = geetest;
    }

    @Override
    public void onCompleted() {
        Logger.log("on completed");
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("on error");
        // Without this the loading indicator shown at subscribe time would stay up.
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(Object o) {
        onCheckResult((Boolean) o);
    }

    public void onCheckResult(Boolean gotResult) {
        if (gotResult) {
            GtDialog dialog = new GtDialog(presenter.view.getActivityContext(), geetest.getGt(),
                    geetest.getChallenge(), geetest.getSuccess());
            dialog.setDebug(false);
            dialog.setGtListener(new GeetestDialogListener(this));
            dialog.show();
        } else {
            presenter.view.hideLoading();
        }
    }

}
