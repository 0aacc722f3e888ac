/*
 * Hosts BuyRecordFragment in the content view and adds a new one only when the fragment manager
 * has not already restored one there.
 */
package com.velvavan.lsj.mine.buyrecord;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class BuyRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BuyRecordFragment fragment =
                (BuyRecordFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = BuyRecordFragment.newInstance();

            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
    }
}
