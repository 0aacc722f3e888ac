/*
 * doOnSubscribe hook for the user-info request; shows the same loading dialog as the login
 * request.
 */
package com.velvavan.lsj.userlogin.login;

class UidStartAction implements rx.functions.Action0 {
  final LoginPresenterImpl presenter;

  UidStartAction(LoginPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.view.showLoading();
  }
}
