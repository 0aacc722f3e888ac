/*
 * Debounced click listener that MatchMemberFragmentUnbinder attaches to the iv_action view. Each
 * click it accepts is forwarded to the fragment's onClick, which navigates back.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {
    final MatchMemberFragmentUnbinder binder;
    final MatchMemberFragment fragment;

    FragmentClickListener(MatchMemberFragmentUnbinder binder, MatchMemberFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick();
    }
}
