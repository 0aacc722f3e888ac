/*
 * A swipe-to-refresh gesture on the store list reloads goods and awards by restarting the
 * fragment's presenter.
 */
package com.velvavan.lsj.storelist;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StoreListFragment fragment;

    RefreshListener(StoreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.start();
    }
}
