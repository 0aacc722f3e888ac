/*
 * Selects the "all matches" tab of the tournament list header. When the filter mode shared on
 * holder.adapter is not already 0, it sets the mode to 0, turns this tab's label yellow and the
 * other two grey, shows only this tab's selected indicator, and asks that adapter to re-apply its
 * filter.
 */
package com.velvavan.lsj.home;

import android.view.View;

//所有比赛点击
class AllMatchTabClickListener implements View.OnClickListener
{
    final TournamentAdapter.HeaderViewHolder holder;
    final TournamentAdapter adapter;

    AllMatchTabClickListener(TournamentAdapter.HeaderViewHolder holder, TournamentAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        // A click on the tab that is already active does nothing, so no restyling or filtering is
        // repeated.
        if ( holder.adapter.filterMode != 0 )
        {
            holder.adapter.filterMode = 0;
            holder.tvAllMatch.setTextColor( holder.mYellowColor );
            holder.tvMatchJoined.setTextColor( holder.mGreyColor );
            holder.tvNoKeyMatch.setTextColor( holder.mGreyColor );

            holder.vAllMatchSelected.setVisibility( View.VISIBLE );
            holder.vAllMatchUnselected.setVisibility( View.GONE );
            holder.vMatchJoinedSelected.setVisibility( View.GONE );
            holder.vMatchJoinedUnselected.setVisibility( View.VISIBLE );
            holder.vNoKeyMatchSelected.setVisibility( View.GONE );
            holder.vNoKeyMatchUnselected.setVisibility( View.VISIBLE );

            holder.adapter.applyFilter();
        }
    }
}
