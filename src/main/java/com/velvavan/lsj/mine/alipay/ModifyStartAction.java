package com.velvavan.lsj.mine.alipay;

import rx.functions.Action0;

/**
 * Shows the loading dialog as the bind request starts.
 */
class ModifyStartAction implements Action0 {
    final AlipayPresenterImpl presenter;

    ModifyStartAction(AlipayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
