package com.velvavan.lsj.widget.swipetoloadlayout;

/**
 * Called by SwipeToLoadLayout when a refresh starts: by setRefreshing(true) or a pull down.
 */
public interface OnRefreshListener {

    void onRefresh();
}
