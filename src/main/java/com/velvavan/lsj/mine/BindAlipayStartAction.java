/*
 * Rx action that shows the presenter's view loading indicator when run. BindAlipaySubscriber hides
 * it again on completion or error.
 */
package com.velvavan.lsj.mine;

import rx.functions.Action0;

class BindAlipayStartAction implements Action0 {

    final MineUserPresenter presenter;

    BindAlipayStartAction(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
