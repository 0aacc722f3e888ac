/*
 * loadRecords fetches the purchases; the view then receives the list and ends its refresh
 * indicator.
 */
package com.velvavan.lsj.mine.buyrecord;

import com.velvavan.lsj.model.BuyRecord;

import java.util.List;

/**
 * The buy-record screen and its presenter.
 */
public interface BuyRecordContract {

    interface BuyRecordView {
        void showRecords(List<BuyRecord> records);

        void stopRefreshing();
    }

    interface BuyRecordPresenter {
        void loadRecords();
    }
}
