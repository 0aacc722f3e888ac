package com.velvavan.lsj.club.clublist;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

/**
 * Puts the swipe layout into load-more when a scroll ends.
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final ClubListFragment fragment;

    LoadMoreScrollListener(ClubListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Acts only once scrolling is idle and the list cannot scroll further down.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                !ViewCompat.canScrollVertically(recyclerView, 1)) {
            fragment.swipeLayout.setLoadingMore(true);
        }
    }
}
