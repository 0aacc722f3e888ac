/*
 * Hosts MyFriendFragment as the screen's whole content. It looks up a fragment already attached to
 * android.R.id.content, as after the activity is recreated, and adds a new instance only when none
 * is there.
 */
package com.velvavan.lsj.mine.myfriend;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class MyFriendActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);

        MyFriendFragment fragment = (MyFriendFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = MyFriendFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
    }
}
