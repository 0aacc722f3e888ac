/*
 * Handles the register reply on the main thread: it hides loading when the stream ends or fails,
 * shows the server's description, and moves to home when errno is 0.
 */
package com.velvavan.lsj.userlogin.register;

import rx.Subscriber;

import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class RegisterSubscriber extends Subscriber {

    final RegisterPresenterImpl presenter;

    RegisterSubscriber(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        // A failed request shows only the network-error toast.
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object o) {
        handleRegisterResult((JsonObject) o);
    }

    public void handleRegisterResult(JsonObject jsonObject) {
        // A null reply or one without registerResult is ignored, with no toast.
        if (jsonObject == null || !jsonObject.has("registerResult")) {
            return;
        }
        JsonObject registerResult = jsonObject.get("registerResult")
                .getAsJsonObject();
        int errorCode = JsonUtil.getInt(registerResult, "errno");
        String des = JsonUtil.getString(registerResult, "description");
        // The description toast shows for success and failure alike.
        AppUtils.showToast(des);
        if (errorCode == 0) { //注册成功
            presenter.view.navigateToHome();
        }
    }

}
