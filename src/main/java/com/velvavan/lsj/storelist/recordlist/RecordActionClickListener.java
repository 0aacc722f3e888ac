/*
 * Forwards a bound click on the winner list screen to the fragment's no-argument onClick. The
 * ButterKnife base class drops quick repeat clicks.
 */
package com.velvavan.lsj.storelist.recordlist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordActionClickListener extends DebouncingOnClickListener {
    final RecordListFragment target;

    RecordActionClickListener(RecordListFragment$$ViewBinder.RecordListFragmentUnbinder unbinder, RecordListFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick();
    }
}
