/*
 * Raises the purchase count in the sheet's input by one.
 */
package com.velvavan.lsj.storelist;

import android.view.View;

/**
 * One share more, up to the shares left (maxCount).
 */
class AddClickListener implements View.OnClickListener {
    final StoreListFragment.BottomSheetHolder holder;

    AddClickListener(StoreListFragment.BottomSheetHolder holder, StoreListFragment fragment) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int count = holder.getCount();
        // At maxCount nothing changes. Writing the input reaches any watcher on it just as a typed
        // edit would.
        if (count < holder.maxCount) {
            holder.etInput.setText(String.valueOf(count + 1));
        }
    }
}
