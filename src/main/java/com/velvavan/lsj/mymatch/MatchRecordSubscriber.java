/*
 * Receives the match-list response for MyMatchPresenterImpl and pushes the results to the
 * presenter's view. Each emitted JsonObject is parsed for an error code under queryResult and for
 * an array of MatchRecord under matchrecords. Completion or error stops the view's refresh
 * indicator.
 */
package com.velvavan.lsj.mymatch;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchRecord;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.Arrays;

class MatchRecordSubscriber extends Subscriber {
    final MyMatchPresenterImpl presenter;

    MatchRecordSubscriber(MyMatchPresenterImpl myMatchPresenterImpl) {
        presenter = myMatchPresenterImpl;
    }

    public void handleResponse(JsonObject response) {
        if (response != null) {
            JsonElement queryElement = response.get("queryResult");
            int errno = JsonUtil.getInt(queryElement.getAsJsonObject(), "errno");
            JsonElement recordsElement = response.get("matchrecords");
            Gson gson = new Gson();
            // The records are parsed before the error code is checked, and they are used only when
            // errno is 0.
            MatchRecord[] records = gson.fromJson(recordsElement, MatchRecord[].class);
            // An invalid login shows a toast and logs the user out. Any errno other than 302 or 0
            // is dropped without feedback.
            if (errno == 302) { // 登录状态无效
                AppUtils.showFormattedToast(R.string.login_status_invalid);
                LSJApplication.logout();
            } else if (errno == 0 && records != null) {
                presenter.view.showMatches(Arrays.asList(records));
            }
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.stopRefresh();
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.stopRefresh();
    }

    @Override
    public void onNext(Object o) {
        handleResponse((JsonObject) o);
    }
}
