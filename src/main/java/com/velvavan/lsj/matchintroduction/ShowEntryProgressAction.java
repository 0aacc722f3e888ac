/*
 * Shows the loading indicator on the presenter's view; EntryFeeSubscriber hides it again once the
 * stream completes or fails.
 */
package com.velvavan.lsj.matchintroduction;

import rx.functions.Action0;

class ShowEntryProgressAction implements Action0 {
    ShowEntryProgressAction(MatchIntroductionPresenterImpl mPresenter2) {
        super();
        mPresenter = mPresenter2;
    }

    final MatchIntroductionPresenterImpl mPresenter;

        @Override
        public void call() {
            mPresenter.view.showLoading();
        }
    }
