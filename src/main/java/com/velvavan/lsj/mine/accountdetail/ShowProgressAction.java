/*
 * Runs when the avatar-change request is subscribed to and tells the presenter's view to show its
 * progress dialog.
 */
package com.velvavan.lsj.mine.accountdetail;

import rx.functions.Action0;

class ShowProgressAction implements Action0 {

    final AccountDetailPresenter presenter;

    ShowProgressAction(AccountDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showProgress();
    }
}
