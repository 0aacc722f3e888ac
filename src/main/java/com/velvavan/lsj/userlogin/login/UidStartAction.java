package com.velvavan.lsj.userlogin.login;

class UidStartAction implements c.c.a_2 {
  final LoginPresenterImpl presenter;

  UidStartAction(LoginPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.view.showLoading();
  }
}
