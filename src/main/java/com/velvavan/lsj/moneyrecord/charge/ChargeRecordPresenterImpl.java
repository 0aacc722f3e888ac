/*
 * Requests the charge records, parses them and hands them to the view. start shows loading, runs
 * the request on an io thread, switches back to the main thread so the view may be touched, and
 * the ResultSubscriber passes the JSON on to onSuccess.
 */
package com.velvavan.lsj.moneyrecord.charge;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.model.ChargeRecord;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the user's top-ups, newest first as the server sends them.
 */
public class ChargeRecordPresenterImpl implements ChargeRecordContract.ChargeRecordPresenter {
    final ChargeRecordContract.ChargeRecordView view;

    public ChargeRecordPresenterImpl(ChargeRecordContract.ChargeRecordView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showLoading();
        ApiClient.getRetrofit().create(UserApi.class)
                .getChargeRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber(view) {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        // Parses the chargeRecords array into a list through the type token. A
                        // missing key makes fromJson return null, and that null is passed on to
                        // showRecords.
                        List<ChargeRecord> records = new Gson().fromJson(response.get("chargeRecords"), new ChargeRecordListTypeToken().getType());
                        view.showRecords(records);
                    }
                });
    }
}
