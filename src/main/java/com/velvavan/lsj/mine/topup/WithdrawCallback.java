package com.velvavan.lsj.mine.topup;

import com.velvavan.lsj.dialog.RMBWithdrawCallback;

/**
 * Hands the amount confirmed in the withdraw dialog to the presenter.
 */
class WithdrawCallback implements RMBWithdrawCallback {

    final TopUpFragment fragment;

    WithdrawCallback(TopUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputSubmitted(String amount) {
        fragment.presenter.withdraw(amount);
    }
}
