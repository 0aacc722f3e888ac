/*
 * Rx Action0 that, when run, tells its ClubApplyRemote owner's view to show the loading indicator.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import rx.functions.Action0;

class ClubApplyRefreshAction implements Action0 {
  final ClubApplyRemote owner;

  ClubApplyRefreshAction(ClubApplyRemote owner) {
    this.owner = owner;
  }

  @Override public void call() {
    owner.view.showLoading();
  }
}
