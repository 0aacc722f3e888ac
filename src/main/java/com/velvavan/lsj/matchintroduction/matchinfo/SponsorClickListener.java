/*
 * Debounced click listener that MatchInfoFragmentUnbinder puts on the sponsor text; accepted
 * clicks go to the fragment's onClick, which opens SponsorActivity.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SponsorClickListener extends DebouncingOnClickListener{
    final MatchInfoFragmentUnbinder binder;
    final MatchInfoFragment fragment;

    SponsorClickListener(MatchInfoFragmentUnbinder binderArg,MatchInfoFragment fragmentArg) {
        super();
        this.binder = binderArg;
        this.fragment = fragmentArg;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
