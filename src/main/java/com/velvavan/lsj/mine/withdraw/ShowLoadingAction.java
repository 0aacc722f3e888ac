/*
 * Shows the loading dialog through the presenter's view when the records request is subscribed,
 * before the request itself runs.
 */
package com.velvavan.lsj.mine.withdraw;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {

    final WithdrawPresenterImpl presenter;

    ShowLoadingAction(WithdrawPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
