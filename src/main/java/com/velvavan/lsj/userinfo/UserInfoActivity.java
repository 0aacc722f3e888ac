/*
 * Hosts the user-info fragment in the content area and pairs it with a new presenter each time the
 * activity is created.
 */
package com.velvavan.lsj.userinfo;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class UserInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // A fragment already in the content area, e.g. after recreation, is reused rather than
        // added again.
        UserInfoFragment fragment = (UserInfoFragment) fragmentManager.findFragmentById(android.R.id.content);

        if (fragment == null) {
            String userId = getIntent().getStringExtra("userId");

            // Without a user id the screen closes at once; a missing extra and an empty one both
            // count.
            if (TextUtils.isEmpty(userId)) {
                finish();
                return;
            }

            fragment = UserInfoFragment.newInstance(userId);
            FragmentTransactions.addFragment(fragmentManager, fragment, android.R.id.content);
        }

        // Made on every onCreate, including the reuse path, so a recreated fragment gets a fresh
        // presenter.
        UserInfoPresenter presenter = new UserInfoPresenterImpl(fragment);
        fragment.setPresenter(presenter);
    }
}
