/*
 * Runs as the doOnSubscribe hook of a rules request and tells the presenter's view to show its
 * loading dialog.
 */
package com.velvavan.lsj.matchintroduction.matchrule;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {
  final MatchRulePresenterImpl presenter;

  ShowLoadingAction(MatchRulePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    this.presenter.view.showLoading();
  }
}
