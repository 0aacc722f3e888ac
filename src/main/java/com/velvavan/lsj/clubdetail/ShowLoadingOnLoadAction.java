/*
 * Runs when the club detail request is subscribed and shows the loading dialog.
 * ClubDetailSubscriber hides it on completion or error.
 */
package com.velvavan.lsj.clubdetail;

class ShowLoadingOnLoadAction implements rx.functions.Action0 {
    final ClubDetailPresenterImpl presenter;

    ShowLoadingOnLoadAction(ClubDetailPresenterImpl clubDetailPresenterImpl) {
        this.presenter = clubDetailPresenterImpl;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
