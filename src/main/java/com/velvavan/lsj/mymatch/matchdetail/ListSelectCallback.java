/*
 * Receives the heroes picked in the selection dialog and submits them through the presenter. The
 * fragment's matchId is read when the selection arrives, not when the callback was built.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import com.velvavan.lsj.dialog.HeroSelectCallback;

import java.util.List;

class ListSelectCallback implements HeroSelectCallback {
    final MatchDetailFragment fragment;

    ListSelectCallback(MatchDetailFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override
    public void onHeroesSelected(List<String> selected) {
        fragment.presenter.submitHeroes(selected, fragment.matchId);
    }
}
