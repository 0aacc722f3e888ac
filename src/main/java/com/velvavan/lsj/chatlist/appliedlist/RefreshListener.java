/*
 * Each pull calls the fragment's presenter.start, which shows loading and fetches the requests
 * again through UserApi.
 */
package com.velvavan.lsj.chatlist.appliedlist;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh loads the requests again.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AppliedListFragment fragment;

    RefreshListener(AppliedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.start();
    }
}
