/*
 * Runs when the ready request is subscribed, and opens the view's loading dialog through the
 * parent's presenter.
 */
package com.velvavan.lsj.mymatch.matchdetail;

class DismissLoadingAction implements rx.functions.Action0 {
    final MatchStateClickListener parent;

    DismissLoadingAction(MatchStateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void call() {
        parent.presenter.view.showLoading();
    }
}
