/*
 * Shows the loading indicator on the remote's view when run; agreeMember attaches it to run at
 * subscription.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import rx.functions.Action0;

class ApplyLoadingAction implements Action0 {
    final ClubApplyRemote remote;

    ApplyLoadingAction(ClubApplyRemote remote) {
        this.remote = remote;
    }

    @Override
    public void call() {
        remote.view.showLoading();
    }
}
