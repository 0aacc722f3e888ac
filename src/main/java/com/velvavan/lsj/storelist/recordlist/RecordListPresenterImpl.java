/*
 * Fetches a good's winner records once per loadRecords call and passes them to the view. Unlike
 * the store presenters, it picks the threads itself and shows no loading state before the request.
 */
package com.velvavan.lsj.storelist.recordlist;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.api.StoreApi;
import com.velvavan.lsj.model.AwardRecord;

import java.util.ArrayList;
import java.util.List;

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
        // subscribeOn runs the request on the io scheduler, and observeOn delivers the reply on
        // the main thread, where onSuccess may touch views.
        ApiClient.getRetrofit().create(StoreApi.class)
                .getAwardRecords(goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber(view) {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        List<AwardRecord> records = new Gson().fromJson(response.get("awardRecords"), new AwardRecordListTypeToken().getType());
                        // A reply without awardRecords gives null from Gson, so the view gets an
                        // empty list instead.
                        view.showRecords(records == null ? new ArrayList<AwardRecord>() : records);
                    }
                });
    }
}
