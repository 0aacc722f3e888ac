/*
 * Click handler for one recommended tournament that forwards its tid to the adapter's listener.
 */
package com.velvavan.lsj.home;

import android.view.View;

import com.velvavan.lsj.model.RecommendTournament;

class RecommendTournamentClickListener implements View.OnClickListener{
    final RecommendMatchAdapter adapter;
    final RecommendTournament tournament;

    RecommendTournamentClickListener(RecommendMatchAdapter adapter, RecommendTournament tournament) {
        this.adapter = adapter;
        this.tournament = tournament;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still gets the id; with
        // none set, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onMessage(tournament.getTid());
        }
    }
}
