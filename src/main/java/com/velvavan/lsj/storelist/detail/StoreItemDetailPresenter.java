package com.velvavan.lsj.storelist.detail;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.StoreApi;
import com.velvavan.lsj.model.GoodBuyRecord;
import com.velvavan.lsj.model.GoodDetailInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a good with its buy records, asks the server whether a count can be bought, and buys it;
 * after a purchase the sheet closes and the detail is loaded again.
 */
public class StoreItemDetailPresenter implements StoreItemDetailContract.MyFriendPresenter {
    final StoreItemDetailContract.MyFriendView view;

    public StoreItemDetailPresenter(StoreItemDetailContract.MyFriendView view) {
        this.view = view;
    }

    @Override
    public void loadDetail(String goodId) {
        view.showLoading();
        request(ApiClient.getRetrofit().create(StoreApi.class).getGoodDetail(goodId), true, new ResponseHandler() {
            @Override
            void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                GoodDetailInfo info = gson.fromJson(response.get("goodDetail"), GoodDetailInfo.class);
                List<GoodBuyRecord> records = gson.fromJson(response.get("buyRecords"), new BuyRecordListTypeToken().getType());
                if (info != null) {
                    view.showDetail(info, records == null ? new ArrayList<GoodBuyRecord>() : records);
                }
            }
        });
    }

    /**
     * The confirm button is enabled only while the count can be bought.
     */
    @Override
    public void checkCount(String goodsId, int count) {
        request(ApiClient.getRetrofit().create(StoreApi.class).checkCount(goodsId, count), false, new ResponseHandler() {
            @Override
            void onSuccess(JsonObject response) {
                view.setConfirmEnabled(JsonUtil.getBoolean(response, "available"));
            }
        });
    }

    @Override
    public void confirmBuy(final String goodsId, int count) {
        view.showLoading();
        request(ApiClient.getRetrofit().create(StoreApi.class).buy(goodsId, count), true, new ResponseHandler() {
            @Override
            void onSuccess(JsonObject response) {
                view.hideBottomSheet();
                loadDetail(goodsId);
            }
        });
    }

    /**
     * loading says whether this request showed the loading state, which its end then hides.
     */
    private void request(Observable<JsonObject> call, final boolean loading, final ResponseHandler handler) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        if (loading) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loading) {
                            view.hideLoading();
                        }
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
                                handler.onSuccess(response);
                            }
                        }
                    }
                });
    }

    abstract static class ResponseHandler {
        abstract void onSuccess(JsonObject response);
    }
}
