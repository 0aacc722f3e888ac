/*
 * Hosts the challenge detail screen. On first creation it reads the challengeId extra and adds a
 * ChallengeDetailFragment for that id into the content container, or finishes at once when the id
 * is missing or empty.
 */
package com.velvavan.lsj.challenge.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class ChallengeDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looking for an existing fragment first avoids adding a second copy when the activity is
        // recreated and the fragment manager has already restored one.
        ChallengeDetailFragment fragment = (ChallengeDetailFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null){
            String challengeId = getIntent().getStringExtra("challengeId");
            if (TextUtils.isEmpty(challengeId)){
                finish();
            } else {
                fragment = ChallengeDetailFragment.newInstance(challengeId);
                FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
            }
        }

    }
}
