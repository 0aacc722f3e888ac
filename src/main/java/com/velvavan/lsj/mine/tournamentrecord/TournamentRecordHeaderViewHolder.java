/*
 * Holds the header row. The adapter binds nothing to it, so it only keeps the inflated view and
 * its adapter.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class TournamentRecordHeaderViewHolder extends RecyclerView.ViewHolder {

    final TournamentRecordAdapter adapter;

    TournamentRecordHeaderViewHolder(TournamentRecordAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
