/*
 * Handles the login reply on the main thread: errno 0 with a non-empty uid chains into
 * fetchUserInfo, errno 301 shows the credential-error toast, and any other reply shows the
 * network-error toast. Stream end or error hides the loading dialog.
 */
package com.velvavan.lsj.userlogin.login;

import android.text.TextUtils;

import rx.Subscriber;

import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class LoginResponseSubscriber extends Subscriber {
  final LoginPresenterImpl presenter;

  LoginResponseSubscriber(LoginPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public void handleLoginResponse(JsonObject responseObj) {
    int errno = JsonUtil.getInt(responseObj, "errno");
    String uid = JsonUtil.getString(responseObj, "uid");
    // Example: errno 0 with an empty uid fails this test and, not being 301, falls through to the
    // network-error toast.
    if (errno == 0 && !TextUtils.isEmpty(uid) ) {
        presenter.fetchUserInfo(uid);
    } else if(errno==301){
        presenter.view.showToast(AppUtils.getString(R.string.user_name_or_password_error));
    } else {
        AppUtils.showFormattedToast(R.string.network_error);
    }
  }

  @Override public void onCompleted() {
    presenter.view.hideLoading();
  }

  @Override public void onError(Throwable e) {
    presenter.view.hideLoading();
    AppUtils.showFormattedToast(R.string.network_error);
  }

  @Override public void onNext(Object o) {
    // Each emitted value must be a JsonObject; any other type throws ClassCastException here.
    handleLoginResponse((JsonObject) o);
  }
}
