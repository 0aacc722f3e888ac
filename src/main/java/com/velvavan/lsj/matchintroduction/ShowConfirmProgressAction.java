/*
 * Shows the loading indicator on the presenter's view; ConfirmResultSubscriber hides it again when
 * the stream completes or fails.
 */
package com.velvavan.lsj.matchintroduction;

import rx.functions.Action0;

class ShowConfirmProgressAction implements Action0 {
    final MatchIntroductionPresenterImpl mPresenter;

        ShowConfirmProgressAction(MatchIntroductionPresenterImpl mPresenter2) {
            super();
            mPresenter = mPresenter2;
        }

        @Override
        public void call() {
            mPresenter.view.showLoading();
        }
    }
