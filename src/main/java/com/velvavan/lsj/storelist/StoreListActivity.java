/*
 * Hosts the store list fragment in the activity's content view. It adds a new instance only when
 * the fragment manager holds none there, so a recreated activity keeps the restored fragment
 * rather than adding a second one.
 */
package com.velvavan.lsj.storelist;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class StoreListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StoreListFragment fragment = (StoreListFragment) getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = StoreListFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
    }
}
