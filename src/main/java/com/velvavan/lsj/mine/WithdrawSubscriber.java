/*
 * Consumes the withdraw response. The "withdrawResult" description is always toasted, and errno 0
 * calls the view's onWithdrawSuccess. Completion or error hides the loading indicator, and an
 * error also toasts the network error string.
 */
package com.velvavan.lsj.mine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class WithdrawSubscriber extends Subscriber {

    private final MineUserPresenter presenter;

    WithdrawSubscriber(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Null objects are skipped. A non-zero errno leaves only the toast and no success callback.
     */
    public void handleWithdrawResult(JsonObject jsonObject) {
        if (jsonObject != null) {
            JsonElement withdrawResult = jsonObject.get("withdrawResult");
            int errno = JsonUtil.getInt(withdrawResult, "errno");
            AppUtils.showToast(JsonUtil.getString(withdrawResult, "description"));
            if (errno == 0) {
                presenter.view.onWithdrawSuccess();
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
        // The cast requires JsonObject items; any other type throws ClassCastException.
        JsonObject jsonObject = (JsonObject) o;
        handleWithdrawResult(jsonObject);
    }
}
