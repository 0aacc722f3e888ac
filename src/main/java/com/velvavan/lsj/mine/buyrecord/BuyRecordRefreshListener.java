package com.velvavan.lsj.mine.buyrecord;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull on the list loads the records again.
 */
class BuyRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final BuyRecordFragment fragment;

    BuyRecordRefreshListener(BuyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadRecords();
    }
}
