/*
 * Consumes the sign-in response. The "signinResult" description is always toasted, and errno 0
 * makes the presenter hide its dialog. Completion or error hides the loading indicator, and an
 * error also toasts the network error string.
 */
package com.velvavan.lsj.mine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class SignInSubscriber extends Subscriber {

    private final MineUserPresenter presenter;

    SignInSubscriber(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Null objects are skipped. The local named exchangeResult holds the "signinResult" element,
     * and a non-zero errno leaves only the toast.
     */
    public void handleSignInResult(JsonObject jsonObject) {
        if (jsonObject != null) {
            JsonElement exchangeResult = jsonObject.get("signinResult");
            int errno = JsonUtil.getInt(exchangeResult, "errno");
            AppUtils.showToast(JsonUtil.getString(exchangeResult, "description"));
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
        handleSignInResult(jsonObject);
    }
}
