package com.velvavan.lsj.storelist.recordlist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.StoreApi;
import com.velvavan.lsj.model.AwardRecord;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the past winners of a good.
 */
public class RecordListPresenterImpl implements RecordListContract.RecordListPresenter {
    final RecordListContract.RecordListView view;

    public RecordListPresenterImpl(RecordListContract.RecordListView view) {
        this.view = view;
    }

    @Override
    public void loadRecords(String goodId) {
        ApiClient.getRetrofit().create(StoreApi.class)
                .getAwardRecords(goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        AppUtils.showFormattedToast(R.string.network_error);
                    }

                    /**
                     * A non-zero queryResult.errno shows the server's description.
                     */
                    @Override
                    public void onNext(JsonObject response) {
                        if (response != null) {
                            JsonElement queryResult = response.get("queryResult");
                            if (JsonUtil.getInt(queryResult, "errno") != 0) {
                                AppUtils.showToast(JsonUtil.getString(queryResult, "description"));
                            } else {
                                List<AwardRecord> records = new Gson().fromJson(response.get("awardRecords"), new AwardRecordListTypeToken().getType());
                                view.showRecords(records == null ? new ArrayList<AwardRecord>() : records);
                            }
                        }
                    }
                });
    }
}
