/*
 * Hosts the friend-search fragment in the activity's content view. It adds a new instance only
 * when the fragment manager holds none there, so a recreated activity keeps the restored fragment
 * instead of stacking a second one; the fragment sets its own presenter.
 */
package com.velvavan.lsj.searchfriend;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class SearchFriendActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SearchFriendFragment fragment = (SearchFriendFragment) getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = SearchFriendFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
    }
}
