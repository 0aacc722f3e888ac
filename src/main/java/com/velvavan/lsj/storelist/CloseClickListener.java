/*
 * Click handler for the sheet's close control; it reads nothing from the holder it is given and
 * only asks the fragment to collapse.
 */
package com.velvavan.lsj.storelist;

import android.view.View;

/**
 * Closes (collapses) the purchase sheet.
 */
class CloseClickListener implements View.OnClickListener {
    final StoreListFragment fragment;

    CloseClickListener(StoreListFragment.BottomSheetHolder holder, StoreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.collapseSheet();
    }
}
