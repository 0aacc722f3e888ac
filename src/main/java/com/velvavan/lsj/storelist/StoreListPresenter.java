package com.velvavan.lsj.storelist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.StoreApi;
import com.velvavan.lsj.model.GoodSimpleInfo;
import com.velvavan.lsj.model.StoreAwardInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the goods and the award marquee, and buys a good; after a purchase the sheet closes and
 * the goods are loaded again. stop() drops the requests still running.
 */
public class StoreListPresenter implements StoreListContract.Presenter {
    final StoreListContract.View2 view;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public StoreListPresenter(StoreListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showLoading();
        request(ApiClient.getRetrofit().create(StoreApi.class).getGoods(), new ResponseHandler() {
            @Override
            void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                List<GoodSimpleInfo> goods = gson.fromJson(response.get("goods"), new GoodListTypeToken().getType());
                List<StoreAwardInfo> awards = gson.fromJson(response.get("awards"), new AwardListTypeToken().getType());
                view.showGoods(goods == null ? new ArrayList<GoodSimpleInfo>() : goods);
                view.showAwards(awards == null ? new ArrayList<StoreAwardInfo>() : awards);
            }
        });
    }

    @Override
    public void stop() {
        subscriptions.clear();
    }

    @Override
    public void buy(String goodsId, int count) {
        view.showLoading();
        request(ApiClient.getRetrofit().create(StoreApi.class).buy(goodsId, count), new ResponseHandler() {
            @Override
            void onSuccess(JsonObject response) {
                view.closeBottomSheet();
                start();
            }
        });
    }

    private void request(Observable<JsonObject> call, final ResponseHandler handler) {
        subscriptions.add(call.subscribeOn(Schedulers.io())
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
                                handler.onSuccess(response);
                            }
                        }
                    }
                }));
    }

    abstract static class ResponseHandler {
        abstract void onSuccess(JsonObject response);
    }
}
