package com.velvavan.lsj.storelist.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailActionClickListener extends DebouncingOnClickListener {
    final StoreItemDetailFragment$$ViewBinder.FragmentUnbinder unbinder;
    final StoreItemDetailFragment target;

    DetailActionClickListener(StoreItemDetailFragment$$ViewBinder.FragmentUnbinder unbinder, StoreItemDetailFragment target) {
        this.unbinder = unbinder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
