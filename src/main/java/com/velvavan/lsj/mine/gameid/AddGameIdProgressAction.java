package com.velvavan.lsj.mine.gameid;

/**
 * Shows the progress dialog during the add-game-ID chain.
 */
class AddGameIdProgressAction implements c.c.a_2 {
        final GameIdPresenterImpl presenter;

        AddGameIdProgressAction(GameIdPresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call() {
            presenter.view.showProgress();
        }
    }
