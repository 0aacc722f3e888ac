/*
 * Checks the typed quantity against the balance passed in and, if it passes, reports it to the
 * dialog's callback; otherwise it shows a toast.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

import com.velvavan.lsj.util.AppUtils;

class MMBExchangeConfirmListener implements View.OnClickListener {
    final MMBExchangeDialog dialog;
    final int amount;

    MMBExchangeConfirmListener(MMBExchangeDialog dialog, int amount) {
        this.dialog = dialog;
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        int n;
        try {
            n = Integer.valueOf(dialog.etInput.getText().toString());
        } catch (Exception ignored) {
            AppUtils.showToast("输入格式有误");
            return;
        }
        if (n <= 0) {
            AppUtils.showToast("输入格式有误");
        } else if (n * 1000L > amount) {
            AppUtils.showToast("萌妹币不足");
        } else {
            if (dialog.callback != null) {
                dialog.callback.onInputSubmitted(String.valueOf(n));
            }
        }
    }
}
