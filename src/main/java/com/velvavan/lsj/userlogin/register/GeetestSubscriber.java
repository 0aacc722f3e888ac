package com.velvavan.lsj.userlogin.register;

import c.v;

import com.velvavan.lsj.LogUtil;
import com.velvavan.lsj.geetest.Geetest;
import com.velvavan.lsj.geetest.GtDialog;

class GeetestSubscriber extends v {

    final RegisterPresenterImpl presenter;

    final Geetest geetest;

    GeetestSubscriber(RegisterPresenterImpl presenter, Geetest geetest) {
        this.presenter = presenter;
        this.geetest = geetest;
    }

    @Override
    public void onCompleted() {
        LogUtil.debug("on completed");
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.debug("on error");
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(Object o) {
        onCheckResult((Boolean) o);
    }

    public void onCheckResult(Boolean gotResult) {
        if (gotResult) {
            GtDialog dialog = new GtDialog(presenter.view.getContext(), geetest.getGt(),
                    geetest.getChallenge(), geetest.getSuccess());
            dialog.setDebug(false);
            dialog.setGtListener(new GeetestDialogListener(this));
            dialog.show();
        } else {
            presenter.view.hideLoading();
        }
    }

}
