/*
 * Hosts the top-up screen by placing a TopUpFragment in the activity's content view when the
 * activity is created.
 */
package com.velvavan.lsj.mine.topup;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class TopUpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only when the container is empty, so a fragment restored after
        // recreation is reused instead of stacked twice.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            TopUpFragment fragment = TopUpFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
    }
}
