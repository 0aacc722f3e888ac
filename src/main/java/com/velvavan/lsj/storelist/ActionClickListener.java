/*
 * Forwards the store list's bound action click to the fragment's no-argument onClick. The
 * ButterKnife base class drops further clicks that arrive in quick succession.
 */
package com.velvavan.lsj.storelist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
    final StoreListFragment target;

    ActionClickListener(StoreListFragment$$ViewBinder.InnerUnbinder unbinder, StoreListFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick();
    }
}
