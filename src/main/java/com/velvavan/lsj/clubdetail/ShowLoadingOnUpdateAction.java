/*
 * Shows the loading dialog when the description update request is subscribed, on the main thread
 * chosen by the presenter chain.
 */
package com.velvavan.lsj.clubdetail;

class ShowLoadingOnUpdateAction implements rx.functions.Action0 {
    final ClubDetailPresenterImpl presenter;

    ShowLoadingOnUpdateAction(ClubDetailPresenterImpl clubDetailPresenterImpl) {
        this.presenter = clubDetailPresenterImpl;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
