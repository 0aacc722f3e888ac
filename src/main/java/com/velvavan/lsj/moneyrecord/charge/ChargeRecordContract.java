/*
 * Pairs the top-up record screen with its presenter: start triggers the load, and the view shows a
 * loading state and then the list of records.
 */
package com.velvavan.lsj.moneyrecord.charge;

import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.ChargeRecord;

import java.util.List;

public interface ChargeRecordContract {
    interface ChargeRecordView extends ResultSubscriber.LoadingView {
        void showLoading();

        void hideLoading();

        void showRecords(List<ChargeRecord> chargeRecords);
    }

    interface ChargeRecordPresenter {
        void start();
    }
}
