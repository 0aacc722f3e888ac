package com.velvavan.lsj.club.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Turns a row click into the clicked club's id. Clicks are ignored while no listener is set.
 */
class ClubItemClickListener implements View.OnClickListener {
    final ClubListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ClubItemClickListener(ClubListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            adapter.listener.onClubSelected(adapter.clubs.get(holder.getAdapterPosition()).getClubId());
        }
    }
}
