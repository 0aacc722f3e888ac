/*
 * Hosts MatchRecordFragment in the activity's content view, passing the "uid" intent extra
 * through, and closes at once when that extra is null or empty.
 */
package com.velvavan.lsj.matchrecord;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class MatchRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment already in android.R.id.content means the activity is being recreated and the
        // fragment manager has restored it, so no second one is added.
        MatchRecordFragment fragment =
                (MatchRecordFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            String uid = getIntent().getStringExtra("uid");
            if (TextUtils.isEmpty(uid)) {
                finish();
                return;
            } else {
                fragment = MatchRecordFragment.newInstance(uid);
            }
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }


    }
}
