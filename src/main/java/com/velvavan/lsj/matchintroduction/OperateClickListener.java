/*
 * Passes each debounced click on the operate button to MatchIntroductionFragment.onClick, which
 * hands it to presenter.operate.
 */
package com.velvavan.lsj.matchintroduction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperateClickListener extends DebouncingOnClickListener {

  final ViewBinding binding;
  final MatchIntroductionFragment fragment;

  OperateClickListener(ViewBinding binding, MatchIntroductionFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat clicks are dropped by the debouncing base class before reaching this call.
    fragment.onClick(view);
  }

}
