package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

/**
 * Forwards clicks on iv_chat to the fragment's onClick, passing the clicked view.
 */
class ChatButtonClickListener extends butterknife.a.a_2 {
    final MatchDetailFragmentBinder binder;
    final MatchDetailFragment fragment;

    ChatButtonClickListener(MatchDetailFragmentBinder matchDetailFragmentBinder, MatchDetailFragment matchDetailFragment) {
        this.binder = matchDetailFragmentBinder;
        this.fragment = matchDetailFragment;
    }

    @Override
    public void a(View v) {
        fragment.onClick(v);
    }
}
