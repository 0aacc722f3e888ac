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
        // Runs later, so it refreshes only when k_() is false at that moment.
        if (!fragment.k_()) {
            fragment.presenter.refreshMatch(fragment.matchId, playerIndex, false);
        }
    }
}
