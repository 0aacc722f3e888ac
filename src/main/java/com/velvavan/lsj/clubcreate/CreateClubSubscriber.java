/*
 * Receives the create response on the main thread. It shows the server's description as a toast
 * and calls onCreateSuccess when errno is 0. It hides progress on completion or error, adding a
 * network-error toast for the latter.
 */
package com.velvavan.lsj.clubcreate;

import rx.Subscriber;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class CreateClubSubscriber extends Subscriber {
  final CreateClubPresenterImpl presenter;

  CreateClubSubscriber(CreateClubPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {
    presenter.view.hideProgress();
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.hideProgress();
    AppUtils.showFormattedToast(R.string.network_error);
  }

  @Override
  public void onNext(Object o) {
    handleResult((JsonObject) o);
  }

  public void handleResult(JsonObject jsonObject) {
    if (jsonObject != null) {
        JsonElement rootElement = jsonObject.get("createResult");
        // A missing body or createResult element is ignored without a toast.
        if (rootElement != null) {
            AppUtils.showToast(JsonUtil.getString(rootElement.getAsJsonObject(), "description"));
            int errno = JsonUtil.getInt(rootElement.getAsJsonObject(), "errno");
            // Any non-zero errno keeps the form open; only its description is shown.
            if (errno == 0) {
                presenter.view.onCreateSuccess();
            }
        }
    }
  }
}
