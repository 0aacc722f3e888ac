/*
 * Consumes the reply to the ready request. A failed call shows a network error toast; a reply
 * object is checked at two levels before the match state it carries goes to the presenter.
 * onCompleted and onError both hide the loading dialog that opened when the request started.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class MatchStateSubscriber extends rx.Subscriber {
    final MatchStateClickListener parent;

    MatchStateSubscriber(MatchStateClickListener parent) {
        this.parent = parent;
    }

    public void handleResult(JsonObject jsonObject) {
        // The outer errno reports the request and readyResult's errno reports the ready action.
        // Only when both are 0 is matchCurrentState parsed and handed to dispatchStep, with -1L
        // for its two extra arguments.
        int errno = JsonUtil.getInt(jsonObject, "errno");
        if (errno != 0) {
            AppUtils.showToast(JsonUtil.getString(jsonObject, "description"));
        } else {
            JsonElement ready = jsonObject.get("readyResult");
            errno = JsonUtil.getInt(ready, "errno");
            if (errno != 0) {
                AppUtils.showToast(JsonUtil.getString(ready, "description"));
            } else {
                Gson gson = new Gson();
                MatchDetail detail = gson.fromJson(jsonObject.get("matchCurrentState"), MatchDetail.class);
                // Gson returns null when matchCurrentState is absent, and in that case nothing is
                // dispatched.
                if (detail != null) {
                    parent.presenter.dispatchStep(detail, -1L, -1L);
                }
            }

        }
    }

    @Override
    public void onCompleted() {
        parent.presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showFormattedToast(R.string.network_error);
        parent.presenter.view.hideLoading();
    }

    @Override
    public void onNext(Object o) {
        // The raw Subscriber relies on the API emitting a JsonObject; any other type fails this
        // cast.
        JsonObject jsonObject = (JsonObject) o;
        handleResult(jsonObject);
    }
}
