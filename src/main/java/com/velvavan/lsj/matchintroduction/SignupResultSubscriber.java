/*
 * Reacts to the reply of a sign-up request made through the presenter. Completion hides the
 * loading indicator. A failure first shows a network-error toast, which the confirm and entry-fee
 * subscribers do not do. A successful sign-up closes the picker and reloads the status for the
 * view's tournament.
 */
package com.velvavan.lsj.matchintroduction;

import rx.Subscriber;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class SignupResultSubscriber extends Subscriber<JsonObject> {
    SignupResultSubscriber(MatchIntroductionPresenterImpl mPresenter2) {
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
            mPresenter.view.showToast(AppUtils.getString(R.string.network_error));
            mPresenter.view.hideLoading();
        }

        @Override
        public void onNext(JsonObject jsonObject) {
            handleSignupResponse(jsonObject);
        }


        public void handleSignupResponse(JsonObject jsonObject) {
            if (jsonObject != null) {
                // The session check reads errno at the top level; a 302 there logs out and skips
                // the signupResult element entirely.
                int errno = JsonUtil.getInt(jsonObject, "errno");
                if (errno == 302) {
                    LSJApplication.logout();
                    AppUtils.showFormattedToast(R.string.login_status_invalid);
                } else {
                    JsonElement jsonElement = jsonObject.get("signupResult");
                    if (jsonElement != null) {
                        JsonObject signupResult = jsonElement.getAsJsonObject();
                        errno = JsonUtil.getInt(signupResult, "errno");
                        String description = JsonUtil.getString(signupResult, "description");
                        mPresenter.view.showToast(description);
                        // Errno 0 and 202 both count as success. Any other code leaves the picker
                        // open after the description toast, and a missing signupResult shows
                        // nothing.
                        if (errno == 0 || errno == 202) {
                            mPresenter.view.dismissPicker();
                            mPresenter.loadStatus(mPresenter.view.getTournamentId());
                        }
                    }
                }
            }
        }
    }
