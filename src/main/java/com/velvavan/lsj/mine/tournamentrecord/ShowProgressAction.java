package com.velvavan.lsj.mine.tournamentrecord;

/**
 * Called by the request chain to show the view's progress dialog.
 */
class ShowProgressAction implements c.c.a_2 {
    final TournamentRecordPresenter presenter;

    ShowProgressAction(TournamentRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showProgress();
    }
}
