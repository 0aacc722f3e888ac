package com.velvavan.lsj.userlogin.register;

class SendCodeLoadingAction implements c.c.a_2 {
    final RegisterPresenterImpl presenter;

    SendCodeLoadingAction(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
