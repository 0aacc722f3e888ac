/*
 * Rx subscribe hook that shows the screen's progress dialog as submit's chain starts.
 */
package com.velvavan.lsj.clubcreate;

import rx.functions.Action0;

class ShowProgressAction implements Action0 {
  final CreateClubPresenterImpl presenter;

  ShowProgressAction(CreateClubPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.view.showProgress();
  }
}
