package com.velvavan.lsj.matchrecord;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so rapid repeat taps on the action icon go back once.
 */
class MatchRecordClickListener extends DebouncingOnClickListener {
    final MatchRecordFragment fragment;

    MatchRecordClickListener(MatchRecordFragment$$ViewBinder.MatchRecordFragmentUnbinder binder, MatchRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
