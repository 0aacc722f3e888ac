package com.velvavan.lsj.clubdetail;

import c.c.a_2;

/**
 * Shows the presenter view's loading state; CancelClubSubscriber hides it afterwards.
 */
class CancelLoadingAction implements a_2 {
    final ClubDetailPresenterImpl presenter;

    CancelLoadingAction(ClubDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
