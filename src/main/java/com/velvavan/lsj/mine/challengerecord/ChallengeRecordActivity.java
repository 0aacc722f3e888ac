/*
 * Hosts a ChallengeRecordFragment in the activity's content area and passes it the userId intent
 * extra. Looking the fragment up by android.R.id.content first means a fragment the framework
 * restored after recreation is kept, and no second one is added on top.
 */
package com.velvavan.lsj.mine.challengerecord;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class ChallengeRecordActivity extends BaseActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ChallengeRecordFragment fragment =
        (ChallengeRecordFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (fragment == null) {
      fragment =
          ChallengeRecordFragment.newInstance(getIntent().getStringExtra("userId"));

      FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
    }
  }
}
