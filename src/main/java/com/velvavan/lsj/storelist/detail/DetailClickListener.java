/*
 * Click handler that takes the good currently held by the detail adapter and opens its large image
 * address.
 */
package com.velvavan.lsj.storelist.detail;

import android.view.View;

import com.velvavan.lsj.util.AppUtils;

/**
 * Opens the good's full picture in the web screen.
 */
class DetailClickListener implements View.OnClickListener {
    final StoreItemDetailAdapter adapter;

    DetailClickListener(StoreItemDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Until the detail has loaded there is no good, so the click does nothing.
        if (adapter.goodDetail != null) {
            AppUtils.openWebUrl(adapter.context, adapter.goodDetail.getGoodsBigImg());
        }
    }
}
