/*
 * Receives the reloaded user after a top-up or withdrawal and stores it as the current user only
 * on success. The screen is told to update even when the request fails, and the flag set by
 * InitTask.reloadUser chooses which view call follows.
 */
package com.velvavan.lsj.mine.topup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.model.User;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

/**
 * Stores the reloaded user, then tells the screen: onWithdrawFinished after a withdrawal,
 * refreshBalance after a top-up.
 */
class BalanceSubscriber extends Subscriber {

    final InitTask presenter;

    final boolean afterWithdraw;

    BalanceSubscriber(InitTask presenter, boolean afterWithdraw) {
        this.presenter = presenter;
        this.afterWithdraw = afterWithdraw;
    }

    public void handleUserInfo(JsonObject response) {
        // A null response comes from onError; the stored user then stays as it was.
        if (response != null) {
            JsonElement result = response.get("result");
            User user = new Gson().fromJson(response.get("dataResult"), User.class);
            if (JsonUtil.getInt(result, "errno") == 0 && user != null) {
                LSJApplication.setCurrentUser(user);
            }
        }
        // This runs whether or not the user was stored, so the screen hears back on both success
        // and error.
        if (afterWithdraw) {
            presenter.view.onWithdrawFinished();
        } else {
            presenter.view.refreshBalance();
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        handleUserInfo(null);
    }

    @Override
    public void onNext(Object o) {
        handleUserInfo((JsonObject) o);
    }
}
