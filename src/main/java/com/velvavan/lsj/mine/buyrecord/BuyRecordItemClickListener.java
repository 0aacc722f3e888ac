/*
 * One listener per row, built with that row's goods id; it starts the detail screen from the
 * adapter's context.
 */
package com.velvavan.lsj.mine.buyrecord;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.storelist.detail.StoreItemDetailActivity;

/**
 * Opens the store item of a purchase row; StoreItemDetailActivity reads the id as "good_id".
 */
class BuyRecordItemClickListener implements View.OnClickListener {

    /**
     * Only the adapter's context is used here.
     */
    final BuyRecordAdapter adapter;

    final String goodsId;

    BuyRecordItemClickListener(BuyRecordAdapter adapter, String goodsId) {
        this.adapter = adapter;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, StoreItemDetailActivity.class);
        intent.putExtra("good_id", goodsId);
        adapter.context.startActivity(intent);
    }
}
