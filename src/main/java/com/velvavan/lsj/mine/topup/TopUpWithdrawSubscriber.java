package com.velvavan.lsj.mine.topup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

/**
 * Shows the server's description; on withdrawResult.errno 0 the user is reloaded, after which the
 * screen closes the dialog and redraws the balance.
 */
class TopUpWithdrawSubscriber extends Subscriber {

    final InitTask presenter;

    TopUpWithdrawSubscriber(InitTask presenter) {
        this.presenter = presenter;
    }

    public void handleResponse(JsonObject response) {
        if (response != null) {
            JsonElement withdrawResult = response.get("withdrawResult");
            int errno = JsonUtil.getInt(withdrawResult, "errno");
            AppUtils.showToast(JsonUtil.getString(withdrawResult, "description"));
            if (errno == 0) {
                presenter.reloadUser(true);
            }
        }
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
        handleResponse((JsonObject) o);
    }
}
