package com.velvavan.lsj.home.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so rapid repeat taps reach the fragment once; HelpFragment.onClick switches on the
 * view id.
 */
class ActionClickListener extends DebouncingOnClickListener {
    final HelpFragment fragment;

    ActionClickListener(HelpFragment$$ViewBinder.FragmentUnbinder binder, HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
