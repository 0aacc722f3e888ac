package com.velvavan.lsj.mine.buyrecord;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.BuyRecord;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.List;

import rx.Subscriber;

/**
 * Shows the parsed "buyRecords" when queryResult.errno is 0, otherwise the server's description.
 * The pull-to-refresh indicator stops however the request ends.
 */
class BuyRecordsSubscriber extends Subscriber {

    final BuyRecordPresenterImpl presenter;

    BuyRecordsSubscriber(BuyRecordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void handleResponse(JsonObject response) {
        if (response != null) {
            JsonElement queryResult = response.get("queryResult");
            if (JsonUtil.getInt(queryResult, "errno") != 0) {
                AppUtils.showToast(JsonUtil.getString(queryResult, "description"));
            } else {
                List<BuyRecord> records = new Gson().fromJson(response.get("buyRecords"),
                        new BuyRecordListTypeToken().getType());
                if (records != null) {
                    presenter.view.showRecords(records);
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.stopRefreshing();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.stopRefreshing();
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((JsonObject) o);
    }
}
