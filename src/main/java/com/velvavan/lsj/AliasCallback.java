/*
 * Handles the result of a JPush alias request made by AliasRunnable. Success and other error codes
 * are only logged, while code 6002 schedules the activity's pendingRunnable on the bottom tab
 * layout one minute later.
 */
package com.velvavan.lsj;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasCallback implements TagAliasCallback {
    final AliasRunnable runnable;

    AliasCallback(AliasRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void gotResult(int code, String result, Set<String> tags) {
        switch (code) {
            case 0:
                Logger.log("JPush set alias success");
                break;
            case 6002:
                Logger.log("JPush set alias timeout");
                if (runnable.activity.bottomTabLayout != null) {
                    // 1000 * 60 is 60,000 ms; the retry is skipped when the tab layout binding has
                    // already been cleared.
                    runnable.activity.bottomTabLayout.postDelayed(runnable.activity.pendingRunnable, 1000 * 60);
                }
                break;
            default:
                Logger.log("JPush set alias error " + code + "\t" + result);
                break;
        }
    }
}
