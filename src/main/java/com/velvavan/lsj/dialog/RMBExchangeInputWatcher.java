/*
 * Keeps the amount-to-pay text in step with the typed amount, using the same getExchangeAmount
 * parse as the confirm listener. For example, typing 25 fills need_pay_rmb with "25".
 */
package com.velvavan.lsj.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class RMBExchangeInputWatcher implements TextWatcher {
    final RMBExchangeDialog dialog;

    RMBExchangeInputWatcher(RMBExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty or non-numeric input counts as 0.
        dialog.tvNeedPay.setText(AppUtils.getString(R.string.need_pay_rmb, String.valueOf(dialog.getExchangeAmount())));
    }
}
