/*
 * Rx action for the cancel request that puts the presenter's view into its loading state.
 * CancelSubscriber clears it afterward.
 */
package com.velvavan.lsj.mine;

import rx.functions.Action0;

class CancelStartAction implements Action0 {

    private final MineUserPresenter presenter;

    CancelStartAction(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
