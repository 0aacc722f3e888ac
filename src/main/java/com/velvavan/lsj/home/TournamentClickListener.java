/*
 * Opens MatchIntroductionActivity for one tournament when its row is clicked, using the adapter's
 * context.
 */
package com.velvavan.lsj.home;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.matchintroduction.MatchIntroductionActivity;
import com.velvavan.lsj.model.Tournament;

class TournamentClickListener implements View.OnClickListener{
    final TournamentAdapter adapter;

    final Tournament tournament;

    TournamentClickListener(TournamentAdapter adapter, Tournament tournament) {
        this.adapter = adapter;
        this.tournament = tournament;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MatchIntroductionActivity.class);
        // The tournament id travels as the tid extra; since the tournament was captured at bind
        // time, the click opens the tournament the row showed then.
        intent.putExtra("tid",tournament.getTid());
            adapter.context.startActivity(intent);
    }
}
