/*
 * Shows the view's loading indicator when requestSmsCode subscribes; GeetestSubscriber or the
 * dialog listener hides it later.
 */
package com.velvavan.lsj.userlogin.register;

class SendCodeLoadingAction implements rx.functions.Action0 {
    final RegisterPresenterImpl presenter;

    SendCodeLoadingAction(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
