/*
 * Hosts the match screen's fragment in the activity's content view. It reuses a fragment the
 * fragment manager already holds, as after recreation, and creates and adds one otherwise. Then it
 * attaches a fresh presenter built around that fragment.
 */
package com.velvavan.lsj.mymatch;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class MyMatchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyMatchFragment fragment = (MyMatchFragment) getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = MyMatchFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
        fragment.setPresenter(new MyMatchPresenterImpl(fragment));
    }
}
