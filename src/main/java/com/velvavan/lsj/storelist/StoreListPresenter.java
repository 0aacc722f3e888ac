/*
 * Presenter for the store list. Each request first turns on the view's loading state, then hands
 * the reply to a ResultSubscriber whose onSuccess updates the view.
 */
package com.velvavan.lsj.storelist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.api.StoreApi;
import com.velvavan.lsj.model.GoodSimpleInfo;
import com.velvavan.lsj.model.StoreAwardInfo;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Loads the goods and the award marquee, and buys a good; after a purchase the sheet closes and
 * the goods are loaded again. stop() drops the requests still running.
 */
public class StoreListPresenter implements StoreListContract.Presenter {
    final StoreListContract.View2 view;
    /**
     * Every request's subscription is added here so that stop can cancel them all together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public StoreListPresenter(StoreListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showLoading();
        subscriptions.add(new ResultSubscriber(view) {
            @Override
            protected void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                // Each list is read with its named TypeToken so that the element type survives
                // erasure.
                List<GoodSimpleInfo> goods = gson.fromJson(response.get("goods"), new GoodListTypeToken().getType());
                List<StoreAwardInfo> awards = gson.fromJson(response.get("awards"), new AwardListTypeToken().getType());
                // A reply without goods or awards gives null from Gson; the empty lists keep null
                // away from the view.
                view.showGoods(goods == null ? new ArrayList<GoodSimpleInfo>() : goods);
                view.showAwards(awards == null ? new ArrayList<StoreAwardInfo>() : awards);
            }
        }.subscribeTo(ApiClient.getRetrofit().create(StoreApi.class).getGoods()));
    }

    @Override
    public void stop() {
        // clear unsubscribes everything but, unlike unsubscribe, leaves the composite usable, so a
        // later start can still add requests.
        subscriptions.clear();
    }

    @Override
    public void buy(String goodsId, int count) {
        view.showLoading();
        subscriptions.add(new ResultSubscriber(view) {
            @Override
            protected void onSuccess(JsonObject response) {
                // start runs from inside this callback and adds the reload to the same composite,
                // turning the loading state on again.
                view.closeBottomSheet();
                start();
            }
        }.subscribeTo(ApiClient.getRetrofit().create(StoreApi.class).buy(goodsId, count)));
    }
}
