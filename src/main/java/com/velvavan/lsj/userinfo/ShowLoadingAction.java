package com.velvavan.lsj.userinfo;

/**
 * Shows the loading dialog when the request is subscribed.
 */
class ShowLoadingAction implements c.c.a_2 {
    final UserInfoPresenterImpl presenter;

    ShowLoadingAction(UserInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
