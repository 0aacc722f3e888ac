package com.velvavan.lsj.mine.challengerecord;

import rx.functions.Action0;

/**
 * Shows the loading dialog as the record request starts.
 */
class ShowLoadingAction implements Action0 {
    final ChallengeRecordPresenterImpl presenter;

    ShowLoadingAction(ChallengeRecordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }
}
