package com.velvavan.lsj.widget.swipetoloadlayout;

/**
 * The same refresh callback under the second name some screens use; SwipeToLoadLayout takes both.
 */
public interface OnRefreshListener2 extends OnRefreshListener {

    @Override void onRefresh();
}
