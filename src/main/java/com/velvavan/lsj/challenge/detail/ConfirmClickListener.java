/*
 * Forwards a debounced click to ChallengeDetailFragment.onClick with the clicked view. The
 * ButterKnife base ignores repeat taps until the main thread enables clicks again.
 */
package com.velvavan.lsj.challenge.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
    final ChallengeDetailFragment target;

    ConfirmClickListener(ChallengeDetailFragment$$ViewBinder.FragmentUnbinder unbinder, ChallengeDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
