package com.velvavan.lsj.mine.topup;

import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.util.JsonUtil;
import com.velvavan.lsj.util.PrefsUtil;

/**
 * On chargeResult.errno 0 the order in "orderInfo" is kept as "alipay_order" and paid; otherwise
 * the server's description is shown.
 */
class ChargeOrderSubscriber extends ResultSubscriber {

    final InitTask presenter;

    ChargeOrderSubscriber(InitTask presenter) {
        super(presenter.view);
        this.presenter = presenter;
    }

    @Override
    protected String resultKey() {
        return "chargeResult";
    }

    @Override
    protected void onSuccess(JsonObject response) {
        String orderInfo = JsonUtil.getString(response, "orderInfo");
        PrefsUtil.putObject("alipay_order", orderInfo);
        presenter.pay(orderInfo);
    }
}
