/*
 * Forwards support-text clicks to the fragment's onClick through Butter Knife's debouncing
 * listener base, which drops clicks arriving in quick succession.
 */
package com.velvavan.lsj.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvSupportClickListener extends DebouncingOnClickListener {
    final HomeFragmentUnbinder binder;

    final HomeFragment fragment;

    TvSupportClickListener(HomeFragmentUnbinder binder, HomeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
