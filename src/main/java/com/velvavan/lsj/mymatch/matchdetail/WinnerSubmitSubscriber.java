/*
 * Applies the reply to a winner submission. A non-zero top-level errno shows the network error
 * toast, and the nested playerSubmitWinnerResult then decides the outcome. On success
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

class WinnerSubmitSubscriber extends rx.Subscriber {
    final MatchDetailPresenter presenter;

    WinnerSubmitSubscriber(MatchDetailPresenter matchDetailPresenter) {
        this.presenter = matchDetailPresenter;
    }

    public void handleWinnerResult(JsonObject result) {
        if (result == null) {
            return;
        }
        int errno = JsonUtil.getInt(result, "errno");
        // The method continues after this toast, so playerSubmitWinnerResult is still examined
        // when present.
        if (errno != 0) {
            AppUtils.showFormattedToast(R.string.network_error);
        }
        JsonElement jsonElement = result.get("playerSubmitWinnerResult");
        // When the reply has no playerSubmitWinnerResult, nothing further happens.
        if (jsonElement != null) {
            // Gson's getAsJsonObject throws IllegalStateException if the element is not a JSON
            // object.
            JsonObject searchResult = jsonElement.getAsJsonObject();
            errno = JsonUtil.getInt(searchResult, "errno");
            if (errno != 0) {
                AppUtils.showToast(JsonUtil.getString(searchResult, "description"));
            } else {
                // Gson returns null for a missing matchCurrentState, which skips the dispatch
                // below.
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
    public void onError(Throwable error) {
        presenter.view.hideLoading();
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object result) {
        handleWinnerResult((JsonObject) result);
    }
}
