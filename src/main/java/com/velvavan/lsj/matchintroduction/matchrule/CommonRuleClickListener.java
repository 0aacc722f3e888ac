/*
 * Forwards a tap on the common-rule link to MatchRuleFragment.onClick. The ButterKnife debouncing
 * base class drops further taps until the main thread re-enables clicks after this one.
 */
package com.velvavan.lsj.matchintroduction.matchrule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonRuleClickListener extends DebouncingOnClickListener {
  final MatchRuleUnbinder binder;

  final MatchRuleFragment fragment;

  CommonRuleClickListener(MatchRuleUnbinder binder, MatchRuleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick();
  }
}
