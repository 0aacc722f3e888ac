/*
 * Handles a tap on one record row. Hearthstone records open the match introduction screen for that
 * tournament, and every other game shows a toast instead.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.matchintroduction.MatchIntroductionActivity;
import com.velvavan.lsj.model.TournamentRecord;
import com.velvavan.lsj.util.AppUtils;

class ItemClickListener implements View.OnClickListener {

    final TournamentRecordAdapter adapter;
    final TournamentRecord record;


    ItemClickListener(TournamentRecordAdapter adapter, TournamentRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {


        // The comparison is case-sensitive, and a null game name falls to the toast branch.
        if ("hearthstone".equals(record.getGameName())) {
            Intent intent = new Intent(adapter.context, MatchIntroductionActivity.class);

            // The new screen receives the tournament id through the "tid" extra.
            intent.putExtra("tid", record.getTid());

            adapter.context.startActivity(intent);

        } else {
            AppUtils.showFormattedToast(R.string.goto_web);
        }


    }
}
