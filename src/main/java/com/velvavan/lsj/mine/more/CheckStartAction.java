package com.velvavan.lsj.mine.more;

import rx.functions.Action0;

/**
 * Shows the loading dialog as the version check starts.
 */
class CheckStartAction implements Action0 {
    final MorePresenterImpl presenter;

    CheckStartAction(MorePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
