/*
 * Refreshes the dialog's cost line after each edit of the quantity field.
 */
package com.velvavan.lsj.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class MMBExchangeTextWatcher implements TextWatcher {
    final MMBExchangeDialog dialog;

    MMBExchangeTextWatcher(MMBExchangeDialog dialog) {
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
        // Empty, non-numeric or out-of-int-range text leaves 0, so the line shows cost 0; "12"
        // shows 12000, computed as long so large quantities do not wrap.
        int amount = 0;
        try {
            amount = Integer.valueOf(dialog.etInput.getText().toString());
        } catch (Exception ignored) {
        }
        dialog.tvNeedPay.setText(AppUtils.getString(R.string.need_pay_mmb, String.valueOf(amount * 1000L)));
    }
}
