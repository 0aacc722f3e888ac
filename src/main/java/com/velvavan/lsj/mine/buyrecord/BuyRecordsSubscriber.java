package com.velvavan.lsj.mine.buyrecord;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.BuyRecord;

import java.util.List;

/**
 * Shows the parsed "buyRecords" when queryResult.errno is 0, otherwise the server's description.
 * The pull-to-refresh indicator stops however the request ends.
 */
class BuyRecordsSubscriber extends ResultSubscriber {

    final BuyRecordPresenterImpl presenter;

    BuyRecordsSubscriber(BuyRecordPresenterImpl presenter) {
        super(presenter.view::stopRefreshing);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(JsonObject response) {
        List<BuyRecord> records = new Gson().fromJson(response.get("buyRecords"),
                new BuyRecordListTypeToken().getType());
        if (records != null) {
            presenter.view.showRecords(records);
        }
    }
}
