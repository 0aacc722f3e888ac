/*
 * Reacts to the reply of an entry-fee check made through the presenter, using the errno of the
 * result element to choose a path. Completion and errors only hide the loading indicator.
 */
package com.velvavan.lsj.matchintroduction;

import rx.Subscriber;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class EntryFeeSubscriber extends Subscriber<JsonObject> {
    EntryFeeSubscriber(MatchIntroductionPresenterImpl mPresenter2) {
        super();
        mPresenter = mPresenter2;
    }

    final MatchIntroductionPresenterImpl mPresenter;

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
            handleEntryResponse(jsonObject);
        }

        public void handleEntryResponse(JsonObject jsonObject) {
            if (jsonObject != null) {
                JsonElement resultObj = jsonObject.get("result");
                // A reply lacking a result element does nothing beyond the hide in onCompleted.
                if (resultObj != null) {
                    int errno = JsonUtil.getInt(resultObj.getAsJsonObject(), "errno");
                    if (errno == 0) {
                        // The fee is read from the top-level object, not from result. For example,
                        // 50 opens the fee dialog with 50, while 0 or less skips the dialog and
                        // signs up at once with an empty string.
                        int entryFee = JsonUtil.getInt(jsonObject, "entryFee");
                        if (entryFee > 0) {
                            mPresenter.view.showFeeDialog(entryFee);
                        } else {
                            mPresenter.signUp("");
                        }
                    } else if (errno == 302) {
                        LSJApplication.logout();
                        AppUtils.showFormattedToast(R.string.login_status_invalid);
                    } else {
                        AppUtils.showToast(JsonUtil.getString(resultObj.getAsJsonObject(), "description"));
                    }
                }
            }
        }
    }
