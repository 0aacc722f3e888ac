package com.velvavan.lsj.mine.topup;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.functions.Func1;

/**
 * Pays one order and gives the payment client's answer.
 */
class PayFunc implements Func1<String, Map<String, String>> {

    final PayTask payTask;

    PayFunc(PayTask payTask) {
        this.payTask = payTask;
    }

    @Override
    public Map<String, String> call(String orderInfo) {
        return payTask.payV2(orderInfo, true);
    }
}
