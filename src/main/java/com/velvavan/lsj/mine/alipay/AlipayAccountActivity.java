/*
 * Shows AlipayAccountFragment in the content view and adds it only when none is there, so a
 * recreated activity keeps the restored fragment instead of stacking a second one.
 */
package com.velvavan.lsj.mine.alipay;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class AlipayAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fragment fragment =
                getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = AlipayAccountFragment.newInstance();

            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
    }
}
