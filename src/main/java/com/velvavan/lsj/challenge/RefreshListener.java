package com.velvavan.lsj.challenge;

import com.velvavan.lsj.widget.swipetoloadlayout.OnRefreshListener;

/**
 * Pull-to-refresh reloads the list; its own spinner shows, so no loading dialog.
 */
class RefreshListener implements OnRefreshListener {
    final ChallengeFragment fragment;

    RefreshListener(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadChallenges(true);
    }
}
