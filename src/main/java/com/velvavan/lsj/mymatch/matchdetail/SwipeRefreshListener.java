/*
 * Pull-to-refresh handler that reloads the fragment's current match through the presenter.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MatchDetailFragment fragment;

    SwipeRefreshListener(MatchDetailFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override
    public void onRefresh() {

        // Integer.MIN_VALUE is passed as the player index, and false asks refreshMatch not to show
        // the loading view, since the swipe layout shows its own indicator.
        fragment.presenter.refreshMatch(fragment.matchId, Integer.MIN_VALUE, false);
    }
}
