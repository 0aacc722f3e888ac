/*
 * Passes each debounced click on the menu text to MatchIntroductionFragment.onClick, which treats
 * it the same as the operate button.
 */
package com.velvavan.lsj.matchintroduction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuClickListener extends DebouncingOnClickListener {

  final ViewBinding binding;
  final MatchIntroductionFragment fragment;

  MenuClickListener(ViewBinding binding, MatchIntroductionFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat clicks are dropped by the debouncing base class before reaching this call.
    fragment.onClick(view);
  }

}
