/*
 * Debounced click listener that the unbinder attaches to the iv_action icon. doClick passes the
 * view to the fragment's shared onClick, whose iv_action branch navigates back.
 */
package com.velvavan.lsj.mine.accountdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IconActionClickListener extends DebouncingOnClickListener {

    final AccountDetailFragmentUnbinder holder;

    final AccountDetailFragment fragment;

    IconActionClickListener(AccountDetailFragmentUnbinder holder,
                            AccountDetailFragment fragment) {
        super();
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View arg) {
        fragment.onClick(arg);
    }
}
