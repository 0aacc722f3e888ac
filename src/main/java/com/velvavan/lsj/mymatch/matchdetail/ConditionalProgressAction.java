package com.velvavan.lsj.mymatch.matchdetail;

/**
 * Shows the loading view only when showProgress is true. When it is false, calling this changes
 * nothing.
 */
class ConditionalProgressAction implements rx.functions.Action0 {
    final boolean showProgress;
    final MatchDetailPresenter outer;

    ConditionalProgressAction(MatchDetailPresenter matchDetailPresenter, boolean showProgress) {
        this.outer = matchDetailPresenter;
        this.showProgress = showProgress;
    }

    @Override
    public void call() {
        if (showProgress) {
            outer.view.showLoading();
        }
    }
}
