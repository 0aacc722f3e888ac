/*
 * Sets the JPush alias to LSJApplication.getUid() for the activity and hands the result to an
 * AliasCallback that keeps this runnable.
 */
package com.velvavan.lsj;

import cn.jpush.android.api.JPushInterface;

class AliasRunnable implements Runnable {
    final MainActivity activity;

    AliasRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JPushInterface.setAlias(activity, LSJApplication.getUid(), new AliasCallback(this));
    }
}
