/*
 * Shows the progress dialog at the moment the record request is subscribed. The presenter
 * registers this action through doOnSubscribe.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import rx.functions.Action0;

class ShowProgressAction implements Action0 {
    final TournamentRecordPresenter presenter;

    ShowProgressAction(TournamentRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showProgress();
    }
}
