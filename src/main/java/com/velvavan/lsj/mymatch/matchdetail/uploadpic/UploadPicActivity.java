/*
 * Hosts the upload-picture screen. It adds the container fragment to the content area on first
 * creation and passes it the "matchId" extra. A missing or empty match id closes the activity.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class UploadPicActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment, so a new one is added only
        // when none is found.
        UploadPicContainerFragment fragment = (UploadPicContainerFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            String matchId = getIntent().getStringExtra("matchId");
            // TextUtils.isEmpty treats a null extra as empty, so a missing extra also finishes the
            // activity.
            if (TextUtils.isEmpty(matchId)) {
                finish();
            } else {
                fragment = UploadPicContainerFragment.newInstance(matchId);
                FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
            }
        }
    }
}
