/*
 * Rx action that shows the loading view when called, but only if it was built with showProgress
 * true; built with false, calling it does nothing.
 */
package com.velvavan.lsj.mymatch.matchdetail;

class ConditionalProgressAction implements rx.functions.Action0 {
    final boolean showProgress;
    final MatchDetailPresenter presenter;

    ConditionalProgressAction(MatchDetailPresenter matchDetailPresenter, boolean showProgress) {
        this.presenter = matchDetailPresenter;
        this.showProgress = showProgress;
    }

    @Override
    public void call() {
        if (showProgress) {
            presenter.view.showLoading();
        }
    }
}
