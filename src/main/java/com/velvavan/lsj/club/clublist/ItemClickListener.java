/*
 * Turns a tap on a row into the tapped club's id for the adapter's OnClubClickListener.
 */
package com.velvavan.lsj.club.clublist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final ClubListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ItemClickListener(ClubListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time, not at bind time, so it stays correct after rows move.
        // NO_POSITION (for example, a row being removed) and a missing listener both ignore the
        // tap.
        if (adapter.clickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            adapter.clickListener.onClubClick(adapter.clubs.get(holder.getAdapterPosition())
                    .getClubId());
        }
    }
}
