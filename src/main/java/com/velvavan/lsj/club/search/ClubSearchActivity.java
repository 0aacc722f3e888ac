/*
 * Hosts the club search screen by placing a ClubSearchFragment in the window's content container.
 * After recreation the fragment manager has already restored that fragment, so a new one is added
 * only when none is found, which keeps fragments from stacking.
 */
package com.velvavan.lsj.club.search;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

/**
 *
 * 搜索俱乐部
 */
public class ClubSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ClubSearchFragment csf = (ClubSearchFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (csf == null) {
            csf = new ClubSearchFragment();
            FragmentTransactions.addFragment(getSupportFragmentManager(), csf, android.R.id.content);
        }
    }
}
