package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay client SDK's PayTask (com.alipay.sdk.app.PayTask), which hands a signed
 * order to the Alipay billing service and blocks until the user has paid or given up.
 *
 * No billing service can be reached here, so every order is answered as not paid ("6001", the
 * user left the payment).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Runs the payment of orderInfo. Must be called off the main thread. The answer holds
     * "resultStatus" and "memo".
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "not paid");
        return result;
    }
}
