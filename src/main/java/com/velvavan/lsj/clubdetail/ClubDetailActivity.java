/*
 * Hosts the club detail fragment for the club id passed in the launching intent, and finishes at
 * once when that id is null or empty.
 */
package com.velvavan.lsj.clubdetail;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.FragmentTransactions;

public class ClubDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        String clubId = getIntent().getStringExtra("clubId");
        if(TextUtils.isEmpty(clubId)) {
            finish();
        } else {
            ClubDetailFragment fragment = (ClubDetailFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fl_container);
            // After recreation the fragment manager already holds the fragment, so a new one is
            // added only when the container is empty.
            if(null == fragment) {
                fragment = ClubDetailFragment.newInstance(clubId);
                FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, R.id.fl_container);
            }
            // The presenter is not restored with the fragment, so a fresh one is attached on every
            // onCreate.
            fragment.setPresenter(new ClubDetailPresenterImpl(fragment));
        }
    }
}
