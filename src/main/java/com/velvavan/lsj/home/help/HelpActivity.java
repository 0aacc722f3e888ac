/*
 * Shows the help screen by placing a HelpFragment in the activity's content view.
 */
package com.velvavan.lsj.home.help;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when a fragment is already there, as after recreation restores it, so it is not
        // added twice.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            HelpFragment helpFragment = HelpFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), helpFragment, android.R.id.content);
        }
    }
}
