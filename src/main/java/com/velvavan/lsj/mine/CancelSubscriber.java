/*
 * Consumes the cancel response. The "cancelResult" errno picks between re-enabling withdrawal
 * through the presenter and toasting the server description. Both onCompleted and onError hide the
 * view's loading indicator, so it clears however the stream ends. An error also toasts the network
 * error string.
 */
package com.velvavan.lsj.mine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class CancelSubscriber extends Subscriber {

    private final MineUserPresenter presenter;

    CancelSubscriber(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null response or a missing "cancelResult" is ignored. Errno 0 re-enables withdrawal; any
     * other errno shows the "description" text as a toast.
     */
    public void handleCancelResult(JsonObject jsonObject) {
        if (jsonObject != null) {
            JsonElement cancelResult = jsonObject.get("cancelResult");
            if (cancelResult != null) {
                // getAsJsonObject throws if "cancelResult" holds a primitive, an array or JSON
                // null instead of an object.
                int errno = JsonUtil.getInt(cancelResult.getAsJsonObject(), "errno");
                if (errno == 0) {
                    // Success shows no toast here, unlike failure.
                    presenter.setWithdrawEnabled(true);
                } else {
                    String description = JsonUtil.getString(cancelResult.getAsJsonObject(), "description");
                    AppUtils.showToast(description);
                }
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
        JsonObject jsonObject = (JsonObject) o;
        handleCancelResult(jsonObject);
    }
}
