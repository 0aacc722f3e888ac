package com.velvavan.lsj.mine.topup;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.PrefsUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * "9000" means the order was paid: the user is reloaded for the new balance. Any other status
 * leaves the balance as it is and tells the user the order is unpaid. Either way the kept order
 * is done with.
 */
class PayResultSubscriber extends Subscriber<Map<String, String>> {

    final InitTask presenter;

    PayResultSubscriber(InitTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Map<String, String> result) {
        PrefsUtil.remove("alipay_order");
        if ("9000".equals(result.get("resultStatus"))) {
            AppUtils.showFormattedToast(R.string.top_up_success);
            presenter.reloadUser(false);
        } else {
            AppUtils.showFormattedToast(R.string.top_up_unpaid);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showFormattedToast(R.string.top_up_unpaid);
    }
}
