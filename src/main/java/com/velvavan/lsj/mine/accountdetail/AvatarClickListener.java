/*
 * Debounced click listener that the unbinder attaches to the avatar container. doClick passes the
 * view to the fragment's shared onClick, which selects the avatar branch by the view's id.
 */
package com.velvavan.lsj.mine.accountdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarClickListener extends DebouncingOnClickListener {

    final AccountDetailFragmentUnbinder holder;

    final AccountDetailFragment fragment;

    AvatarClickListener(AccountDetailFragmentUnbinder holder,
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
