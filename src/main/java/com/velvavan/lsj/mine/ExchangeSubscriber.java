/*
 * Consumes the exchange response. The "exchangeResult" description is always toasted, and errno 0
 * calls the view's onExchangeSuccess. Completion or error hides the loading indicator, and an
 * error also toasts the network error string.
 */
package com.velvavan.lsj.mine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class ExchangeSubscriber extends Subscriber {

    private final MineUserPresenter presenter;

    ExchangeSubscriber(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Null objects are skipped. A non-zero errno leaves only the toast.
     */
    public void handleExchangeResult(JsonObject jsonObject) {
        if (jsonObject != null) {
            JsonElement exchangeResult = jsonObject.get("exchangeResult");
            int errno = JsonUtil.getInt(exchangeResult, "errno");
            AppUtils.showToast(JsonUtil.getString(exchangeResult, "description"));
            if (errno == 0) {
                presenter.view.onExchangeSuccess();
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
        // The cast requires the stream to emit JsonObject; anything else throws
        // ClassCastException.
        JsonObject jsonObject = (JsonObject) o;
        handleExchangeResult(jsonObject);
    }
}
