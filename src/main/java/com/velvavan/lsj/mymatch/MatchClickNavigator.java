/*
 * Opens MatchDetailActivity for a selected match, passing the match id under the "matchId" extra
 * and starting it from the fragment.
 */
package com.velvavan.lsj.mymatch;

import android.content.Intent;

import com.velvavan.lsj.mymatch.matchdetail.MatchDetailActivity;

class MatchClickNavigator implements MatchClickListener {
    final MyMatchFragment fragment;

    MatchClickNavigator(MyMatchFragment myMatchFragment) {
        fragment = myMatchFragment;
    }

    @Override
    public void onMatchSelected(String matchId) {
        Intent intent = new Intent(fragment.getContext(), MatchDetailActivity.class);
        intent.putExtra("matchId", matchId);
        fragment.startActivity(intent);
    }
}
