/*
 * Forwards a bound click on the item detail screen to the fragment's onClick, passing the view so
 * the fragment can tell which control fired.
 */
package com.velvavan.lsj.storelist.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailActionClickListener extends DebouncingOnClickListener {
    final StoreItemDetailFragment target;

    DetailActionClickListener(StoreItemDetailFragment$$ViewBinder.FragmentUnbinder unbinder, StoreItemDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
