/*
 * Applies the pick reply. A null reply is ignored, and a non-zero errno at the top level or inside
 * pickResult shows that level's description. On success the hero dialog is closed and
 * matchCurrentState is parsed and passed to dispatchStep; loading is hidden on completion or
 * error.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class PickResultSubscriber extends rx.Subscriber {
    final MatchDetailPresenter presenter;

    PickResultSubscriber(MatchDetailPresenter matchDetailPresenter) {
        this.presenter = matchDetailPresenter;
    }

    public void handlePickResult(JsonObject result) {
        // A null reply skips all handling; onCompleted still hides the loading view afterwards.
        if (result == null) {
            return;
        }
        int errno = JsonUtil.getInt(result, "errno");
        JsonElement jsonElement;
        if (errno != 0) {
            AppUtils.showToast(JsonUtil.getString(result, "description"));
        } else {
            // pickResult is read only when the top-level errno is 0.
            jsonElement = result.get("pickResult");
            errno = JsonUtil.getInt(jsonElement, "errno");
            if (errno != 0) {
                AppUtils.showToast(JsonUtil.getString(jsonElement, "description"));
            } else {
                // The dialog closes before the state is parsed, so it closes even when
                // matchCurrentState is missing and no step is dispatched.
                presenter.view.dismissChooseHeroDialog();
                MatchDetail matchDetail = new Gson().fromJson(result.get("matchCurrentState"), MatchDetail.class);
                if (matchDetail != null) {
                    presenter.dispatchStep(matchDetail, -1, -1);
                }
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
        // Any error from the stream ends in the same network error toast, whatever its cause.
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object result) {
        handlePickResult((JsonObject) result);
    }
}
