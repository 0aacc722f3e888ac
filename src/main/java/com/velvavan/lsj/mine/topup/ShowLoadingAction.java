package com.velvavan.lsj.mine.topup;

import rx.functions.Action0;

/**
 * Shows the loading dialog as a top-up or withdraw request starts.
 */
class ShowLoadingAction implements Action0 {
    final InitTask presenter;

    ShowLoadingAction(InitTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
