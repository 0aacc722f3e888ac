/*
 * Rx action for the exchange request that switches the presenter's view to loading.
 * ExchangeSubscriber hides it at the end.
 */
package com.velvavan.lsj.mine;

import rx.functions.Action0;

class ExchangeStartAction implements Action0 {

    final MineUserPresenter presenter;

    ExchangeStartAction(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
