package com.velvavan.lsj.moneyrecord.charge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.model.ChargeRecord;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.List;

import rx.Subscriber;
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
                                List<ChargeRecord> records = new Gson().fromJson(response.get("chargeRecords"), new ChargeRecordListTypeToken().getType());
                                view.showRecords(records);
                            }
                        }
                    }
                });
    }
}
