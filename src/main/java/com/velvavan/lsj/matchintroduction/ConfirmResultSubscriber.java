/*
 * Reacts to the reply of a confirm request made through the presenter. Completion and errors only
 * hide the loading indicator. Each reply's errno is read from its confirmResult element: 302 logs
 * the user out and shows the invalid-login toast, any other value toasts the server's description,
 * and 0 also calls the presenter's loadStatus for the view's tournament id.
 */
package com.velvavan.lsj.matchintroduction;

import rx.Subscriber;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class ConfirmResultSubscriber extends Subscriber<JsonObject> {
    final MatchIntroductionPresenterImpl mPresenter;

        ConfirmResultSubscriber(MatchIntroductionPresenterImpl mPresenter2) {
            super();
            mPresenter = mPresenter2;
        }

        @Override
        public void onCompleted() {
            mPresenter.view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            mPresenter.view.hideLoading();
        }

        @Override
        public void onNext(JsonObject jsonObject) {
            handleConfirmResponse(jsonObject);
        }

        public void handleConfirmResponse(JsonObject jsonObject) {
            // A null reply does nothing here; the loading indicator is still hidden by
            // onCompleted.
            if (jsonObject != null) {
                JsonElement confirmResultObj = jsonObject.get("confirmResult");
                int errno = JsonUtil.getInt(confirmResultObj, "errno");
                if (errno == 302) {
                    LSJApplication.logout();
                    AppUtils.showFormattedToast(R.string.login_status_invalid);
                } else {
                    String description = JsonUtil.getString(confirmResultObj, "description");
                    AppUtils.showToast(description);
                    if (errno == 0) {
                        mPresenter.loadStatus(mPresenter.view.getTournamentId());
                    }
                }
            }
        }
    }
