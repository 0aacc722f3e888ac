/*
 * Starts a buy-record load on request. BuyRecordsSubscriber parses the answer into the view and
 * stops the refresh indicator when the request ends.
 */
package com.velvavan.lsj.mine.buyrecord;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;


/**
 * Loads the current user's store purchases from user/getBuyRecords.
 */
public class BuyRecordPresenterImpl implements BuyRecordContract.BuyRecordPresenter {

    BuyRecordContract.BuyRecordView view;

    public BuyRecordPresenterImpl(BuyRecordContract.BuyRecordView view) {
        this.view = view;
    }

    @Override
    public void loadRecords() {
        // Each call starts a new request and keeps no handle to it, so a load that has started
        // cannot be cancelled.
        new BuyRecordsSubscriber(this).subscribeTo(ApiClient.getRetrofit().create(UserApi.class).getBuyRecords());
    }
}
