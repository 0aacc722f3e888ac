package com.velvavan.lsj.mine.gameid;

/**
 * Shows the progress dialog as the account list request starts.
 */
class ShowProgressAction implements c.c.a_2 {
        final GameIdPresenterImpl presenter;

        ShowProgressAction(GameIdPresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call() {
            presenter.view.showProgress();
        }
    }
