/*
 * Hosts the fund-change screen. On creation it looks for a MoneyRecordFragment already in the
 * window content container and adds a new one only when none is found.
 */
package com.velvavan.lsj.moneyrecord;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

/**
 * 资金变动 Activity
 */
public class MoneyRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MoneyRecordFragment moneyRecordFragment = (MoneyRecordFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        // After a restore the fragment manager has already re-attached the fragment, so adding
        // another here would stack a second copy.
        if (moneyRecordFragment == null) {
            // 创建资金变动界面
            moneyRecordFragment = MoneyRecordFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), moneyRecordFragment, android.R.id.content); // 添加资金变动到 android.R.id.content
        }
    }

}
