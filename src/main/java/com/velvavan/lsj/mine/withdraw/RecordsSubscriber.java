/*
 * Receives the withdraw-records response on the main thread and drives the presenter's view.
 * Loading is hidden on completion or on error, and a successful payload is parsed into
 * WithdrawRecord objects and shown.
 */
package com.velvavan.lsj.mine.withdraw;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.WithdrawRecord;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.List;

import rx.Subscriber;

class RecordsSubscriber extends Subscriber {

    final WithdrawPresenterImpl presenter;

    RecordsSubscriber(WithdrawPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // A network failure hides the spinner and shows a generic error toast, without looking at
        // any response body.
        presenter.view.hideLoading();
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((JsonObject) o);
    }

    public void handleResponse(JsonObject response) {
        if (response != null) {
            JsonElement queryResult = response.get("queryResult");
            int errorCode = JsonUtil.getInt(queryResult, "errno");
            // A nonzero errno inside queryResult means the server rejected the query, so its
            // description is toasted and no records are parsed.
            if (errorCode != 0) {
                AppUtils.showToast(JsonUtil.getString(queryResult, "description"));
            } else {
                JsonElement records = response.get("withdrawRecords");
                Gson gson = new Gson();
                List<WithdrawRecord> recordList = gson.fromJson(records, new RecordListTypeToken(this).getType());
                // A null or empty list skips showRecords, so the adapter keeps whatever it last
                // showed.
                if (recordList != null && recordList.size() > 0) {
                    presenter.view.showRecords(recordList);
                }
            }
        }
    }
}
