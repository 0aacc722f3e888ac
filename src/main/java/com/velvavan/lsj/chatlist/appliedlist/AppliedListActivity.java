/*
 * Hosts the list of users who have applied to be friends by placing an AppliedListFragment in the
 * activity's content view, creating one only when the fragment manager does not already hold one.
 */
package com.velvavan.lsj.chatlist.appliedlist;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class AppliedListActivity extends BaseActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentManager fragmentManager = getSupportFragmentManager();
    AppliedListFragment appliedListFragment =
        (AppliedListFragment) fragmentManager.findFragmentById(android.R.id.content);
    // After the activity is recreated, the manager has already restored the fragment into
    // android.R.id.content, so this check stops a second copy being added.
    if (appliedListFragment == null) {
      appliedListFragment = AppliedListFragment.newInstance();
      FragmentTransactions.addFragment(getSupportFragmentManager(), appliedListFragment,
          android.R.id.content);
    }
  }
}
