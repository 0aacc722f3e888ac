/*
 * Selects the joined-matches tab. When holder.adapter's filter mode is not already 2, it becomes
 * 2, the middle label turns yellow and the others grey, and only the middle tab shows its selected
 * indicator. The adapter then re-applies its filter.
 */
package com.velvavan.lsj.home;

import android.view.View;

//我参加的
class MatchJoinedTabClickListener implements View.OnClickListener
{
    final TournamentAdapter.HeaderViewHolder holder;
    final TournamentAdapter adapter;

    MatchJoinedTabClickListener(TournamentAdapter.HeaderViewHolder holder, TournamentAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        // Re-clicking the active tab skips all work, so the filter is not applied twice.
        if ( holder.adapter.filterMode != 2 )
        {
            holder.adapter.filterMode = 2;
            holder.tvAllMatch.setTextColor( holder.mGreyColor );
            holder.tvMatchJoined.setTextColor( holder.mYellowColor );
            holder.tvNoKeyMatch.setTextColor( holder.mGreyColor );

            holder.vAllMatchSelected.setVisibility( View.GONE );
            holder.vAllMatchUnselected.setVisibility( View.VISIBLE );
            holder.vMatchJoinedSelected.setVisibility( View.VISIBLE );
            holder.vMatchJoinedUnselected.setVisibility( View.GONE );
            holder.vNoKeyMatchSelected.setVisibility( View.GONE );
            holder.vNoKeyMatchUnselected.setVisibility( View.VISIBLE );

            holder.adapter.applyFilter();
        }
    }
}
