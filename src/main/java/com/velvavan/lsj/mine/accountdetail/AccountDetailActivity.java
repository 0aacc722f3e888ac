/*
 * Hosts the account detail fragment in the content container and links a fresh presenter to it on
 * every creation.
 */
package com.velvavan.lsj.mine.accountdetail;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class AccountDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looks for a fragment already in the content container first, so a recreated activity
        // reuses it instead of adding a second one.
        AccountDetailFragment fragment =
                (AccountDetailFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);

        if (fragment == null) {
            // no fragment
            fragment = AccountDetailFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment,
                    android.R.id.content);
        }

        // Built on every pass, including for a reused fragment, so the fragment always has a
        // presenter before its logout or avatar clicks call it.
        AccountDetailPresenter presenter = new AccountDetailPresenter(fragment);
        // set presenter to view
        fragment.setPresenter(presenter);
    }
}
