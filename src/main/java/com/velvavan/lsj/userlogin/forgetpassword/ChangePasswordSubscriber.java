/*
 * Handles the change-password response on the main thread. A null body shows a network error
 * toast. Otherwise it reads errno and description from the "changepasswordResult" object, always
 * shows the description, and on errno 0 tells the view the password was reset. The progress dialog
 * opened by SubmitStartAction is hidden on completion or on error.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import rx.Subscriber;

import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class ChangePasswordSubscriber extends Subscriber<JsonObject> {
    final ForgetPasswordPresenterImpl presenter;

    ChangePasswordSubscriber(ForgetPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void onChangePasswordResult(JsonObject data) {
        if (data == null) {
            presenter.view.showToast(AppUtils.getString(R.string.network_error));
        } else {
            JsonObject changePasswordResult = data.get("changepasswordResult").getAsJsonObject();
            int errorCode = JsonUtil.getInt(changePasswordResult, "errno");
            String description = JsonUtil.getString(changePasswordResult, "description");
            AppUtils.showToast(description);
            // Only errno 0 counts as success. Any other code keeps the user on this screen, with
            // the server's description already shown as a toast.
            if (errorCode == 0) {
                presenter.view.onPasswordReset();
            }
        }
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
    public void onNext(JsonObject jsonObject) {
        onChangePasswordResult(jsonObject);
    }

}
