package com.velvavan.lsj.storelist.detail;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.api.StoreApi;
import com.velvavan.lsj.model.GoodBuyRecord;
import com.velvavan.lsj.model.GoodDetailInfo;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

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
        new ResultSubscriber(view) {
            @Override
            protected void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                GoodDetailInfo info = gson.fromJson(response.get("goodDetail"), GoodDetailInfo.class);
                List<GoodBuyRecord> records = gson.fromJson(response.get("buyRecords"), new BuyRecordListTypeToken().getType());
                if (info != null) {
                    view.showDetail(info, records == null ? new ArrayList<GoodBuyRecord>() : records);
                }
            }
        }.subscribeTo(ApiClient.getRetrofit().create(StoreApi.class).getGoodDetail(goodId));
    }

    /**
     * The confirm button is enabled only while the count can be bought. This request shows no
     * loading state, so its end hides none.
     */
    @Override
    public void checkCount(String goodsId, int count) {
        new ResultSubscriber(null) {
            @Override
            protected void onSuccess(JsonObject response) {
                view.setConfirmEnabled(JsonUtil.getBoolean(response, "available"));
            }
        }.subscribeTo(ApiClient.getRetrofit().create(StoreApi.class).checkCount(goodsId, count));
    }

    @Override
    public void confirmBuy(final String goodsId, int count) {
        view.showLoading();
        new ResultSubscriber(view) {
            @Override
            protected void onSuccess(JsonObject response) {
                view.hideBottomSheet();
            }

            @Override
            protected void afterSuccess() {
                loadDetail(goodsId);
            }
        }.subscribeTo(ApiClient.getRetrofit().create(StoreApi.class).buy(goodsId, count));
    }
}
