package com.velvavan.lsj.storelist;

import com.velvavan.lsj.model.GoodSimpleInfo;

/**
 * A cell's buy button opens the purchase sheet for that good.
 */
class ItemClickListener implements StoreListAdapter.OnBuyClickListener {
    final StoreListFragment fragment;

    ItemClickListener(StoreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBuy(GoodSimpleInfo good) {
        fragment.showGoodInfo(good);
    }
}
