/*
 * Hosts a MyClubFragment in the activity's content area and passes it the userId intent extra. It
 * adds a new fragment only when none is already attached there, so a fragment restored after
 * recreation is reused.
 */
package com.velvavan.lsj.mine.club;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class MyClubActivity extends BaseActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    MyClubFragment fragment =
        (MyClubFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (fragment == null) {
      fragment = MyClubFragment.newInstance(getIntent().getStringExtra("userId"));

      FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
    }
  }
}
