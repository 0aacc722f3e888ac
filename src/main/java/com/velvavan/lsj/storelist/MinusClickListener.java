/*
 * Lowers the purchase count in the sheet's input by one.
 */
package com.velvavan.lsj.storelist;

import android.view.View;

/**
 * One share fewer, down to 1.
 */
class MinusClickListener implements View.OnClickListener {
    final StoreListFragment.BottomSheetHolder holder;

    MinusClickListener(StoreListFragment.BottomSheetHolder holder, StoreListFragment fragment) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int count = holder.getCount();
        // A count of 1 stays 1, so the sheet never offers zero shares; a count of 3 becomes 2.
        if (count > 1) {
            holder.etInput.setText(String.valueOf(count - 1));
        }
    }
}
