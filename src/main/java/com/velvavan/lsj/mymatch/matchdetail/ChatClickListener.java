/*
 * Bound by MatchDetailFragmentBinder to the iv_action view, it passes each click to the fragment's
 * onClick. The debouncing base class drops clicks until its posted re-enable runs, so a double tap
 * counts once.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

class ChatClickListener extends butterknife.internal.DebouncingOnClickListener {
    final MatchDetailFragmentBinder binder;
    final MatchDetailFragment fragment;

    ChatClickListener(MatchDetailFragmentBinder matchDetailFragmentBinder, MatchDetailFragment matchDetailFragment) {
        this.binder = matchDetailFragmentBinder;
        this.fragment = matchDetailFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
