/*
 * Rx action for the withdraw request that shows the presenter's view loading state.
 * WithdrawSubscriber hides it when the stream ends.
 */
package com.velvavan.lsj.mine;

import rx.functions.Action0;

class WithdrawStartAction implements Action0 {

    final MineUserPresenter presenter;

    WithdrawStartAction(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
