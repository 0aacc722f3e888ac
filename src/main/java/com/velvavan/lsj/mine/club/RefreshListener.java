package com.velvavan.lsj.mine.club;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull on the list loads the clubs again; hideLoading stops the spinner.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MyClubFragment fragment;

    RefreshListener(MyClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadClubs(fragment.userId);
    }
}
