/*
 * Shows the presenter view's loading indicator whenever it is called; it takes no input and
 * returns nothing.
 */
package com.velvavan.lsj.clubdetail;

import rx.functions.Action0;

class JoinLoadingAction implements Action0 {
    final ClubDetailPresenterImpl presenter;

    JoinLoadingAction(ClubDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
