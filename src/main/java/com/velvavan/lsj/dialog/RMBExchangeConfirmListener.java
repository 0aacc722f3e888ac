package com.velvavan.lsj.dialog;

import android.view.View;

import com.velvavan.lsj.util.AppUtils;

class RMBExchangeConfirmListener implements View.OnClickListener {
    final RMBExchangeDialog dialog;
    final int balance;

    RMBExchangeConfirmListener(RMBExchangeDialog dialog, int balance) {
        this.dialog = dialog;
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        // Zero, negative and unparsable input get the format toast; more than the balance is
        // refused. The dialog is not dismissed here.
        int amount = dialog.getExchangeAmount();
        if (amount <= 0) {
            AppUtils.showToast("输入格式有误");
        } else if (amount > balance) {
            AppUtils.showToast("余额不足");
        } else if (dialog.listener != null) {
            dialog.listener.onExchange(amount);
        }
    }
}
