/*
 * Keeps the game status and status detail text views found in one inflated view, so they can be
 * set without repeated lookups. Either field is null if the view lacks its id.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;
import android.widget.TextView;

import com.velvavan.lsj.R;

class GameStatusViewHolder {
    final MatchDetailFragment fragment;
    View view;
    TextView tvGameStatus;
    TextView tvGameStatusDetail;

    public GameStatusViewHolder(MatchDetailFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
        this.tvGameStatus = (TextView) view.findViewById(R.id.tv_game_status);
        this.tvGameStatusDetail = (TextView) view.findViewById(R.id.tv_game_status_detail);
    }
}
