/*
 * Rx action that shows the presenter's loading view each time it is called, for use when a request
 * is subscribed.
 */
package com.velvavan.lsj.mymatch.matchdetail;

class PickProgressAction implements rx.functions.Action0 {
    final MatchDetailPresenter presenter;

    PickProgressAction(MatchDetailPresenter matchDetailPresenter) {
        this.presenter = matchDetailPresenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
