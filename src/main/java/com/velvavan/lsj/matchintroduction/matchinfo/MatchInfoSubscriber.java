/*
 * Receives the response of a match-info request and routes it to the presenter's view. The JSON
 * reaches onNext, is cast to JsonObject and goes to handleResponse. If "result" carries a nonzero
 * errno, its description is shown as a toast; otherwise "tdetail" is parsed into a TournamentInfo
 * for the view. onCompleted and onError both hide loading, and only one of the two ends a stream.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.TournamentInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class MatchInfoSubscriber extends Subscriber {

    final MatchInfoPresenterImpl presenter;

    MatchInfoSubscriber(MatchInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void handleResponse(JsonObject respJson) {
        // A null response or a missing "result" object is dropped quietly, so the view gets
        // neither data nor a message.
        if (respJson != null) {
            JsonElement resultJson = respJson.get("result");
            if (resultJson != null) {
                JsonObject resultObj = resultJson.getAsJsonObject();
                int errno = JsonUtil.getInt(resultObj, "errno");
                if (errno != 0) {
                    String errorMsg = JsonUtil.getString(resultObj, "description");
                    AppUtils.showToast(errorMsg);
                    return;
                }
                Gson gson = new Gson();
                // Gson turns an absent "tdetail" into null, and the null check below then keeps
                // the view from being called.
                TournamentInfo tournamentInfo = gson.fromJson(respJson.get("tdetail"), TournamentInfo.class);
                if (tournamentInfo != null) {
                    presenter.view.showMatchInfo(tournamentInfo);
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        // The toast comes before hideLoading, and the error is not passed to the view.
        AppUtils.showFormattedToast(R.string.network_error);
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((JsonObject) obj);
    }

}
