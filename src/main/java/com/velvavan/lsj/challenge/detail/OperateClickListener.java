/*
 * Hands the clicked view to ChallengeDetailFragment.onClick, the same entry the other detail
 * listeners use. DebouncingOnClickListener lets a quick double tap through only once.
 */
package com.velvavan.lsj.challenge.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperateClickListener extends DebouncingOnClickListener {
    final ChallengeDetailFragment target;

    OperateClickListener(ChallengeDetailFragment$$ViewBinder.FragmentUnbinder unbinder, ChallengeDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
