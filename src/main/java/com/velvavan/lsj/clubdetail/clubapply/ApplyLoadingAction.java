package com.velvavan.lsj.clubdetail.clubapply;

import c.c.a_2;

/**
 * Shows the view's loading dialog for agree requests; AgreeSubscriber hides it.
 */
class ApplyLoadingAction implements a_2 {
    final ClubApplyRemote remote;

    ApplyLoadingAction(ClubApplyRemote remote) {
        this.remote = remote;
    }

    @Override
    public void call() {
        remote.view.showLoading();
    }
}
