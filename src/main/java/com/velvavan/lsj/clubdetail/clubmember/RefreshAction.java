/*
 * RxJava no-argument action that, each time it is called, tells the presenter's view to show its
 * loading indicator.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import rx.functions.Action0;

class RefreshAction implements Action0 {

    final ClubMemberPresenterImpl presenter;

    RefreshAction(ClubMemberPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
