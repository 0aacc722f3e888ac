/*
 * On any broadcast, and without reading the intent, reloads the fragment's data and club list,
 * hides the presenter's dialog and disables withdrawal, in that order.
 */
package com.velvavan.lsj.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MineDataReceiver extends BroadcastReceiver {

    private final MineFragment fragment;

    MineDataReceiver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshData();
        fragment.clubList.refreshClubList();
        fragment.presenter.hideDialog();
        fragment.presenter.setWithdrawEnabled(false);
    }
}
