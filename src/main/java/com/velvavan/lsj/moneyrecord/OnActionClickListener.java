/*
 * Forwards a click to the fragment's no-argument onClick, dropping the clicked view; the
 * debouncing base class drops quick repeat clicks.
 */
package com.velvavan.lsj.moneyrecord;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnActionClickListener extends DebouncingOnClickListener {
    final MoneyRecordFragment target;

    OnActionClickListener(MoneyRecordFragment$$ViewBinder.MoneyRecordBinding binding, MoneyRecordFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick();
    }
}
