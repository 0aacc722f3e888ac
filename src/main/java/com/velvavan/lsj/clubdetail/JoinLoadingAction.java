package com.velvavan.lsj.clubdetail;

import c.c.a_2;

/**
 * Shows the presenter view's loading state; JoinClubSubscriber hides it afterwards.
 */
class JoinLoadingAction implements a_2 {
    final ClubDetailPresenterImpl presenter;

    JoinLoadingAction(ClubDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
