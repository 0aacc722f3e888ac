/*
 * Shows the presenter view's loading indicator each time it runs; it takes no input and returns
 * nothing.
 */
package com.velvavan.lsj.clubdetail;

import rx.functions.Action0;

class QuitLoadingAction implements Action0 {
    final ClubDetailPresenterImpl presenter;

    QuitLoadingAction(ClubDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
