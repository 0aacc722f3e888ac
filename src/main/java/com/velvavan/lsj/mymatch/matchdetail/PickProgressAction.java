package com.velvavan.lsj.mymatch.matchdetail;

/**
 * Shows the loading view every time it is called.
 */
class PickProgressAction implements rx.functions.Action0 {
    final MatchDetailPresenter outer;

    PickProgressAction(MatchDetailPresenter matchDetailPresenter) {
        this.outer = matchDetailPresenter;
    }

    @Override
    public void call() {
        outer.view.showLoading();
    }
}
