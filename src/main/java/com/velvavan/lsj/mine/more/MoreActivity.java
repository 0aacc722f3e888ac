/*
 * Hosts MoreFragment as the screen's whole content. On creation it reuses a fragment already
 * attached to android.R.id.content, as after the activity is recreated, and adds a new one only
 * when none is found.
 */
package com.velvavan.lsj.mine.more;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class MoreActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle state){
        super.onCreate(state);

        MoreFragment fragment = (MoreFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if(fragment == null){
            fragment = MoreFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }

    }
}
