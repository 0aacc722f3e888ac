/*
 * Launches the winner list screen for the good the detail adapter currently shows, using the
 * adapter's context.
 */
package com.velvavan.lsj.storelist.detail;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.storelist.recordlist.RecordListActivity;

/**
 * Opens the past winners of this good.
 */
class RecordClickListener implements View.OnClickListener {
    final StoreItemDetailAdapter adapter;

    RecordClickListener(StoreItemDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Before the detail loads there is no id to pass, so the click is ignored.
        if (adapter.goodDetail != null) {
            Intent intent = new Intent(adapter.context, RecordListActivity.class);
            // The winner list screen must read the id under this same "good_id" key.
            intent.putExtra("good_id", adapter.goodDetail.getGoodsId());
            adapter.context.startActivity(intent);
        }
    }
}
