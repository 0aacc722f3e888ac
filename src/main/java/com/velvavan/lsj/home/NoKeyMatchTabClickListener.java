/*
 * Selects the third header tab. It sets holder.adapter's filter mode to 1, highlights this tab's
 * label in yellow, shows this tab's selected indicator and the other tabs' unselected ones, then
 * re-applies the adapter's filter.
 */
package com.velvavan.lsj.home;

import android.view.View;

class NoKeyMatchTabClickListener implements View.OnClickListener
{
    final TournamentAdapter.HeaderViewHolder holder;
    final TournamentAdapter adapter;

    NoKeyMatchTabClickListener(TournamentAdapter.HeaderViewHolder holder, TournamentAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        // Only the mode assignment depends on the current mode. The restyling and applyFilter()
        // below run on every click, including a click on the tab that is already active.
        if ( holder.adapter.filterMode != 1 )
        {
            holder.adapter.filterMode = 1;
        }

        holder.tvAllMatch.setTextColor( holder.mGreyColor );
        holder.tvMatchJoined.setTextColor( holder.mGreyColor );
        holder.tvNoKeyMatch.setTextColor( holder.mYellowColor );

        holder.vAllMatchSelected.setVisibility( View.GONE );
        holder.vAllMatchUnselected.setVisibility( View.VISIBLE );
        holder.vMatchJoinedSelected.setVisibility( View.GONE );
        holder.vMatchJoinedUnselected.setVisibility( View.VISIBLE );
        holder.vNoKeyMatchSelected.setVisibility( View.VISIBLE );
        holder.vNoKeyMatchUnselected.setVisibility( View.GONE );

        holder.adapter.applyFilter();
    }
}
