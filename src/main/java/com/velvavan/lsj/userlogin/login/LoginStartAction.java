/*
 * doOnSubscribe hook for the login request that shows the view's loading dialog when the request
 * is subscribed.
 */
package com.velvavan.lsj.userlogin.login;

class LoginStartAction implements rx.functions.Action0 {
  final LoginPresenterImpl presenter;

  LoginStartAction(LoginPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.view.showLoading();
  }
}
