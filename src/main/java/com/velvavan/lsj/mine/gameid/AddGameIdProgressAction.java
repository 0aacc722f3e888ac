/*
 * Shows the view's progress dialog as soon as the add-game-id chain is subscribed, before
 * validation and the network request run.
 */
package com.velvavan.lsj.mine.gameid;

import rx.functions.Action0;

class AddGameIdProgressAction implements Action0 {
        final GameIdPresenterImpl presenter;

        AddGameIdProgressAction(GameIdPresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call() {
            presenter.view.showProgress();
        }
    }
