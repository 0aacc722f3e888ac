package com.velvavan.lsj.clubdetail;

import c.c.a_2;

/**
 * Shows the presenter view's loading state; QuitClubSubscriber hides it afterwards.
 */
class QuitLoadingAction implements a_2 {
    final ClubDetailPresenterImpl presenter;

    QuitLoadingAction(ClubDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
