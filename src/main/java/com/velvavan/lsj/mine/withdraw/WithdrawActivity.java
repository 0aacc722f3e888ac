/*
 * Hosts the withdraw record screen: it reuses or creates the WithdrawFragment in the content area
 * and wires a new presenter to it.
 */
package com.velvavan.lsj.mine.withdraw;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

/**
 * Note: 提现记录.
 */
public class WithdrawActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment is found here first, so a second copy is not added after recreation.
        WithdrawFragment fragment = (WithdrawFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = WithdrawFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
        // onCreateView calls presenter.load(), so the presenter has to be set before the
        // fragment's view is created.
        WithdrawPresenter presenter = new WithdrawPresenterImpl(fragment);
        fragment.setPresenter(presenter);
    }

}
