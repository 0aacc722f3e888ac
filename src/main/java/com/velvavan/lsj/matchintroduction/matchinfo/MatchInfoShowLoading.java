package com.velvavan.lsj.matchintroduction.matchinfo;

/**
 * Shows the presenter's view loading indicator whenever call() runs.
 */
class MatchInfoShowLoading implements c.c.a_2 {

    final MatchInfoPresenter2 presenter;

    MatchInfoShowLoading(MatchInfoPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }

}
