/*
 * Parses the typed amount, refuses it with a toast when it is below the minimum of 10, and
 * otherwise passes it on to the dialog's callback.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class RMBWithdrawConfirmListener implements View.OnClickListener {
    final RMBWithdrawDialog dialog;

    RMBWithdrawConfirmListener(RMBWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int n;
        try {
            n = Integer.valueOf(dialog.etInput.getText().toString());
        } catch (Exception e) {
            AppUtils.showToast("输入金额格式有误");
            return;
        }
        final int minWithdrawNum = 10;
        if (n < minWithdrawNum) {
            AppUtils.showToast(AppUtils.getString(R.string.alipay_withdraw_min_value, String.valueOf(minWithdrawNum)));
        } else {
            // The raw text is passed rather than n, so "010" passes as 10 but arrives as "010";
            // "9" only shows the minimum toast.
            if (dialog.callback != null)
                dialog.callback.onInputSubmitted(dialog.etInput.getText().toString());
        }
    }
}
