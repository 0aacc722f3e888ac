/*
 * Opens the match introduction screen when a tournament item reports a click. The string it
 * receives is passed on unchanged as the "tid" extra, and the activity is started from
 * holder.adapter's context.
 */
package com.velvavan.lsj.home;

import android.content.Intent;

import com.velvavan.lsj.matchintroduction.MatchIntroductionActivity;

class TournamentItemClickCallback implements MessageCallback
{
    final TournamentAdapter.HeaderViewHolder holder;
    final TournamentAdapter adapter;

    TournamentItemClickCallback(TournamentAdapter.HeaderViewHolder holder, TournamentAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onMessage(String json)
    {
        Intent intent = new Intent( holder.adapter.context, MatchIntroductionActivity.class );
        intent.putExtra( "tid", json );
        holder.adapter.context.startActivity( intent );
    }
}
