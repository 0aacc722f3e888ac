/*
 * Hosts the detail fragment for one good in the activity's content area, taking the good's id from
 * the "good_id" intent extra.
 */
package com.velvavan.lsj.storelist.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class StoreItemDetailActivity extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment already in the content area, as after recreation, is kept. A new one is added
        // only when none is there.
        StoreItemDetailFragment fragment =
            (StoreItemDetailFragment) getSupportFragmentManager().findFragmentById(
                android.R.id.content);
        if (fragment == null) {
            String goodId = getIntent().getStringExtra("good_id");
            // A missing or empty id closes the activity at once, because there is nothing to show.
            if (TextUtils.isEmpty(goodId)) {
                finish();
            } else {
                fragment = StoreItemDetailFragment.newInstance(goodId);
                FragmentTransactions.addFragment(getSupportFragmentManager(), fragment,
                    android.R.id.content);
            }
        }
    }
}
