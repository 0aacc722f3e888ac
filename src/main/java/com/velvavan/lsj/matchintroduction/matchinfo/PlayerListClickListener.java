/*
 * Debounced click listener that MatchInfoFragmentUnbinder puts on the player list; accepted clicks
 * go to the fragment's onClick, which posts a Coupon event.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayerListClickListener extends DebouncingOnClickListener{
    final MatchInfoFragmentUnbinder binder;
    final MatchInfoFragment fragment;

    PlayerListClickListener(MatchInfoFragmentUnbinder binderArg,MatchInfoFragment fragmentArg) {
        super();
        this.binder = binderArg;
        this.fragment = fragmentArg;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
