/*
 * Rx action for the sign-in request that shows the presenter's view loading state.
 * SignInSubscriber hides it once the stream ends.
 */
package com.velvavan.lsj.mine;

import rx.functions.Action0;

class SignInStartAction implements Action0 {

    final MineUserPresenter presenter;

    SignInStartAction(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
