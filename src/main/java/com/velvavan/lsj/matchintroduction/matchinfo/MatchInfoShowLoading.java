/*
 * RxJava Action0 whose call asks the view held by the given presenter to show its loading
 * indicator.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import rx.functions.Action0;

class MatchInfoShowLoading implements Action0 {

    final MatchInfoPresenterImpl presenter;

    MatchInfoShowLoading(MatchInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }

}
