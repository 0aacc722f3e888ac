package com.velvavan.lsj.storelist;

import android.support.v7.widget.GridLayoutManager;

/**
 * The header (position 0) spans both columns; each good takes one.
 */
class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    SpanSizeLookup(StoreListFragment fragment) {
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
