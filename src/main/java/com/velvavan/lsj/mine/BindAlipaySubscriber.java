/*
 * Consumes the Alipay binding response. Each emitted JsonObject has its "bindAlipayResult"
 * description toasted, and errno 0 makes the presenter hide its dialog. Completion or error hides
 * the loading indicator, and an error also toasts the network error string.
 */
package com.velvavan.lsj.mine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class BindAlipaySubscriber extends Subscriber {

    private final MineUserPresenter presenter;

    BindAlipaySubscriber(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The toast is shown whatever the errno, so success and failure both display the server's
     * description. A null object is skipped.
     */
    public void handleBindAlipayResult(JsonObject jsonObject) {
        if (jsonObject != null) {
            JsonElement withdrawResult = jsonObject.get("bindAlipayResult");
            int errno = JsonUtil.getInt(withdrawResult, "errno");
            AppUtils.showToast(JsonUtil.getString(withdrawResult, "description"));
            if (errno == 0) {
                presenter.hideDialog();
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
        handleBindAlipayResult(jsonObject);
    }
}
