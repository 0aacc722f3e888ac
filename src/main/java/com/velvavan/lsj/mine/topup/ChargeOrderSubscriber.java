package com.velvavan.lsj.mine.topup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;
import com.velvavan.lsj.util.PrefsUtil;

import rx.Subscriber;

/**
 * On chargeResult.errno 0 the order in "orderInfo" is kept as "alipay_order" and paid; otherwise
 * the server's description is shown.
 */
class ChargeOrderSubscriber extends Subscriber {

    final InitTask presenter;

    ChargeOrderSubscriber(InitTask presenter) {
        this.presenter = presenter;
    }

    public void handleResponse(JsonObject response) {
        if (response != null) {
            JsonElement chargeResult = response.get("chargeResult");
            if (JsonUtil.getInt(chargeResult, "errno") != 0) {
                AppUtils.showToast(JsonUtil.getString(chargeResult, "description"));
            } else {
                String orderInfo = JsonUtil.getString(response, "orderInfo");
                PrefsUtil.putObject("alipay_order", orderInfo);
                presenter.pay(orderInfo);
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
