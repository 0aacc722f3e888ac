/*
 * Handles the user-info response. It hides loading on completion or error and toasts a network
 * error on failure. When the server reports success, it passes a parsed UserInfo to the view.
 */
package com.velvavan.lsj.userinfo;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.UserInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class UserInfoSubscriber extends Subscriber {
    final UserInfoPresenterImpl presenter;

    UserInfoSubscriber(UserInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object o) {
        // Items must be JsonObject; any other type fails this cast.
        handleResponse((JsonObject) o);
    }

    public void handleResponse(JsonObject response) {
        // A null item is ignored without touching the view.
        if (response == null) {
            return;
        }

        JsonElement result = response.get("result");

        // An errno of 0 means success; any other value, e.g. 1, shows the server's description as
        // a toast and leaves the view unchanged.
        if (JsonUtil.getInt(result, "errno") != 0) {
            AppUtils.showToast(JsonUtil.getString(result, "description"));
        } else {
            Gson gson = new Gson();
            UserInfo userInfo = gson.fromJson(response.get("dataResult"), UserInfo.class);
            presenter.view.showUserInfo(userInfo);
        }
    }
}
