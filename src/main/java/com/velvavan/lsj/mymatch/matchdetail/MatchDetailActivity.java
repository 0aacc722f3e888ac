/*
 * Hosts the match detail fragment in the content area and attaches a new MatchDetailPresenter to
 * it.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class MatchDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored after recreation is reused, so a new one is built from the "matchId"
        // extra only when none is found.
        MatchDetailFragment fragment = (MatchDetailFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            String matchId = getIntent().getStringExtra("matchId");
            if (TextUtils.isEmpty(matchId)) {
                // Without an id the screen closes, and the return skips setPresenter, which would
                // otherwise run on a null fragment.
                finish();
                return;
            }
            fragment = MatchDetailFragment.newInstance(matchId);
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
        // This runs for new and restored fragments alike, because a recreated fragment instance
        // starts with a null presenter field.
        fragment.setPresenter(new MatchDetailPresenter(fragment));
    }
}
