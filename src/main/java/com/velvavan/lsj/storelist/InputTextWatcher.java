/*
 * Text watcher for the purchase sheet's count input that acts only after each change; its before
 * and on-change callbacks are empty.
 */
package com.velvavan.lsj.storelist;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the amount to pay in step with the count typed.
 */
class InputTextWatcher implements TextWatcher {
    final StoreListFragment.BottomSheetHolder holder;

    InputTextWatcher(StoreListFragment.BottomSheetHolder holder, StoreListFragment fragment) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The holder computes the total. This runs for setText calls as well as typed edits, so a
        // count set by the plus or minus button is repriced the same way.
        holder.tvPay.setText(holder.getTotalPrice());
    }
}
