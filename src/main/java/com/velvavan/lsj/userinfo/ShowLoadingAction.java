/*
 * Rx action run when the user-info request is subscribed; it tells the presenter's view to show
 * loading.
 */
package com.velvavan.lsj.userinfo;

class ShowLoadingAction implements rx.functions.Action0 {
    final UserInfoPresenterImpl presenter;

    ShowLoadingAction(UserInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
