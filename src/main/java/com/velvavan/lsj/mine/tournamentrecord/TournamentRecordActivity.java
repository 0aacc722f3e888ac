/*
 * Hosts the record fragment in the content container and connects a new presenter to it each time
 * the activity is created.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class TournamentRecordActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TournamentRecordFragment fragment = (TournamentRecordFragment) getSupportFragmentManager().findFragmentById(android.R.id
                .content);

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // built only when none is found.
        if (fragment == null) {

            String userId = getIntent().getStringExtra("userId");

            fragment = TournamentRecordFragment.newInstance(userId);

            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }


        // The presenter is not kept with the fragment, so a new one is created and attached every
        // time, including for a restored fragment.
        TournamentRecordPresenter presenter = new TournamentRecordPresenter(fragment);

        fragment.setPresenter(presenter);


    }
}
