/*
 * Forwards a click to ChallengeDetailFragment.onClick with the clicked view. ButterKnife's
 * DebouncingOnClickListener drops further clicks until the main thread enables them again.
 */
package com.velvavan.lsj.challenge.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
    final ChallengeDetailFragment target;

    ActionClickListener(ChallengeDetailFragment$$ViewBinder.FragmentUnbinder unbinder, ChallengeDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
