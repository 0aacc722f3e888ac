package com.velvavan.lsj.mymatch.matchdetail;

class DelayedRefreshRunnable implements Runnable {
    final MatchDetailFragment fragment;
    final int playerIndex;

    DelayedRefreshRunnable(MatchDetailFragment matchDetailFragment, int matchRunning) {
        this.fragment = matchDetailFragment;
        this.playerIndex = matchRunning;
    }

    @Override
    public void run() {
        // Runs later, so it refreshes only while the fragment and its view are still there.
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.presenter.refreshMatch(fragment.matchId, playerIndex, false);
        }
    }
}
