package com.velvavan.lsj.matchintroduction.matchmember;

/**
 * Shows the member view's progress dialog whenever call() runs.
 */
class MatchMemberShowLoading implements c.c.a_2 {

    final MatchMemberPresenterImpl presenter;

    MatchMemberShowLoading(MatchMemberPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }

}
