/*
 * Same forwarding as the detail action listener, for the confirm control. Both land in the
 * fragment's onClick(View), debounced by the ButterKnife base class.
 */
package com.velvavan.lsj.storelist.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailConfirmClickListener extends DebouncingOnClickListener {
    final StoreItemDetailFragment target;

    DetailConfirmClickListener(StoreItemDetailFragment$$ViewBinder.FragmentUnbinder unbinder, StoreItemDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
