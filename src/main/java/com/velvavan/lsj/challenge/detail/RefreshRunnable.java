package com.velvavan.lsj.challenge.detail;

/**
 * Posted once the view exists: shows the spinner and loads the detail.
 */
class RefreshRunnable implements Runnable {
    final ChallengeDetailFragment fragment;

    RefreshRunnable(ChallengeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipeLayout.setRefreshing(true);
        fragment.presenter.load(fragment.challengeId);
    }
}
