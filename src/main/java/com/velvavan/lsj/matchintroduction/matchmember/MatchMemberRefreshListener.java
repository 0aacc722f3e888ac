/*
 * Pull-to-refresh handler that reloads the fragment's member list for its stored tournament id.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import android.support.v4.widget.SwipeRefreshLayout;

class MatchMemberRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MatchMemberFragment fragment;

    MatchMemberRefreshListener(MatchMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.presenter.loadMembers(this.fragment.memberId);
        // The swipe spinner is stopped at once because progress is shown by the fragment's loading
        // dialog instead.
        this.fragment.swipeLayout.setRefreshing(false);
    }
}
