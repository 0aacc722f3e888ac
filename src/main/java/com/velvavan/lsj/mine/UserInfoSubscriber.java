/*
 * Applies a user-info response. When the "result" errno is 0 and "dataResult" parses into a User,
 * that user becomes LSJApplication's current user and the view refreshes. Completion and errors
 * are ignored and leave the current user as it was.
 */
package com.velvavan.lsj.mine;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.model.User;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class UserInfoSubscriber extends Subscriber {

    private final MineUserPresenter presenter;

    UserInfoSubscriber(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleUserInfo(JsonObject jsonObject) {
        if (jsonObject != null) {
            int errno = JsonUtil.getInt(jsonObject.get("result").getAsJsonObject(), "errno");
            // Gson yields null for a missing or JSON null "dataResult", which the check below
            // treats as failure.
            User user = new Gson().fromJson(jsonObject.get("dataResult"), User.class);
            if (errno == 0 && user != null) {
                LSJApplication.setCurrentUser(user);
                presenter.view.refreshData();
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        JsonObject jsonObject = (JsonObject) o;
        handleUserInfo(jsonObject);
    }
}
