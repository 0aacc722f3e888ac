/*
 * Handles the user-info reply: it reads errno from the nested result object, maps dataResult to a
 * User with Gson, and on errno 0 with a user stores it as the current user and navigates home.
 * Otherwise it toasts the result's description text.
 */
package com.velvavan.lsj.userlogin.login;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.User;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class UserInfoSubscriber extends Subscriber {
  final LoginPresenterImpl presenter;

  UserInfoSubscriber(LoginPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public void handleUserInfo(JsonObject data) {
    // A null reply is skipped with no toast; the dialog still closes in onCompleted.
    if (data != null) {
      JsonObject result = data.get("result").getAsJsonObject();
      int errno = JsonUtil.getInt(result, "errno");
      // Gson returns null for a missing or JSON-null dataResult, which sends the reply to the
      // description toast.
      User user = new Gson().fromJson(data.get("dataResult"), User.class);
      if (errno == 0 && user != null) {
        LSJApplication.setCurrentUser(user);
        presenter.view.navigateToHome();
      } else {
        AppUtils.showToast(JsonUtil.getString(result, "description"));
      }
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
    handleUserInfo((JsonObject) o);
  }
}
