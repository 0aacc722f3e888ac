/*
 * RxJava Action0 used as the doOnSubscribe hook of loadMembers; it asks the presenter's view to
 * show loading.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import rx.functions.Action0;

class MatchMemberShowLoading implements Action0 {

    final MatchMemberPresenterImpl presenter;

    MatchMemberShowLoading(MatchMemberPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.showLoading();
    }

}
