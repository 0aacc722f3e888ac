/*
 * Shows the view's loading indicator when register() subscribes, running on the main thread.
 */
package com.velvavan.lsj.userlogin.register;

class RegisterLoadingAction implements rx.functions.Action0 {
    final RegisterPresenterImpl presenter;

    RegisterLoadingAction(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
