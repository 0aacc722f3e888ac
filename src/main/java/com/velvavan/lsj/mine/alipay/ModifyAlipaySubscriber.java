package com.velvavan.lsj.mine.alipay;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

/**
 * Shows the server's description; on errno 0 the screen shows the newly bound account.
 */
class ModifyAlipaySubscriber extends Subscriber {
    final AlipayPresenterImpl presenter;

    final String account;

    ModifyAlipaySubscriber(AlipayPresenterImpl presenter, String account) {
        this.presenter = presenter;
        this.account = account;
    }

    public void handleBindResult(JsonObject jsonObject) {
        if (jsonObject != null) {
            JsonElement bindResult = jsonObject.get("bindAlipayResult");
            int errno = JsonUtil.getInt(bindResult, "errno");
            AppUtils.showToast(JsonUtil.getString(bindResult, "description"));
            if (errno == 0) {
                presenter.view.showAlipayName(account);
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
        handleBindResult((JsonObject) o);
    }
}
