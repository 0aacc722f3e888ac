/*
 * A pull reloads the detail through presenter.load with the fragment's challengeId. The layout's
 * own spinner serves as the loading state.
 */
package com.velvavan.lsj.challenge.detail;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChallengeDetailFragment fragment;

    SwipeRefreshListener(ChallengeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.load(fragment.challengeId);
    }
}
