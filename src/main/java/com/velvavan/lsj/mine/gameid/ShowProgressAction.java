/*
 * Shows the view's progress dialog when the account-list request is subscribed; the presenter's
 * chain makes this run on the main thread.
 */
package com.velvavan.lsj.mine.gameid;

import rx.functions.Action0;

class ShowProgressAction implements Action0 {
        final GameIdPresenterImpl presenter;

        ShowProgressAction(GameIdPresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call() {
            presenter.view.showProgress();
        }
    }
