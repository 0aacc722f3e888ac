/*
 * Hosts a RecordListFragment in the content view for the item id passed as the "good_id" extra. On
 * recreation the existing fragment in android.R.id.content is kept. Otherwise, a missing or empty
 * id closes the activity without showing anything.
 */
package com.velvavan.lsj.storelist.recordlist;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class RecordListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecordListFragment fragment = (RecordListFragment) getSupportFragmentManager().findFragmentById(
                android.R.id.content);
        if (fragment == null) {
            String goodId = getIntent().getStringExtra("good_id");
            if (!TextUtils.isEmpty(goodId)){
                fragment = RecordListFragment.newInstance(goodId);
                FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
            }else {
                finish();
            }
        }
    }
}
