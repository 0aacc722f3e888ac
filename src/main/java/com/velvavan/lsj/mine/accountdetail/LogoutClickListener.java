/*
 * Debounced click listener that the unbinder attaches to the logout button. doClick passes the
 * view to the fragment's shared onClick, whose bt_logout branch calls the presenter's logout.
 */
package com.velvavan.lsj.mine.accountdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {

    final AccountDetailFragmentUnbinder holder;

    final AccountDetailFragment fragment;

    LogoutClickListener(AccountDetailFragmentUnbinder holder,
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
