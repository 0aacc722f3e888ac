package com.velvavan.lsj.mine.challengerecord;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.ChallengeRecord;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.List;

import rx.Subscriber;

/**
 * Shows the parsed "challengeRecords" when queryResult.errno is 0, otherwise the server's
 * description. The loading dialog is hidden however the request ends.
 */
class ChallengeRecordsSubscriber extends Subscriber {

    final ChallengeRecordPresenterImpl presenter;

    ChallengeRecordsSubscriber(ChallengeRecordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void handleResponse(JsonObject response) {
        if (response != null) {
            JsonElement queryResult = response.get("queryResult");
            if (JsonUtil.getInt(queryResult, "errno") != 0) {
                AppUtils.showToast(JsonUtil.getString(queryResult, "description"));
            } else {
                List<ChallengeRecord> records = new Gson().fromJson(response.get("challengeRecords"),
                        new ChallengeRecordListTypeToken().getType());
                if (records != null) {
                    presenter.view.showRecords(records);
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
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((JsonObject) o);
    }
}
