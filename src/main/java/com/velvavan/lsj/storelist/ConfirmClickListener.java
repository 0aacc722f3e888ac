package com.velvavan.lsj.storelist;

import android.view.View;

/**
 * Buys the chosen count of the good shown in the sheet.
 */
class ConfirmClickListener implements View.OnClickListener {
    final StoreListFragment.BottomSheetHolder holder;
    final StoreListFragment fragment;

    ConfirmClickListener(StoreListFragment.BottomSheetHolder holder, StoreListFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.buy(holder.goodsId, holder.getCount());
    }
}
