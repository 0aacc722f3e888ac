package com.velvavan.lsj.mine.myfriend;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull on the list loads the friends again; hideLoading stops the spinner.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MyFriendFragment fragment;

    RefreshListener(MyFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadFriends();
    }
}
