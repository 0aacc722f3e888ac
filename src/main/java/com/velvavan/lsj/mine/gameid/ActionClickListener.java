/*
 * Forwards a debounced tap on the bound back-icon view to the fragment's onClick, which navigates
 * back; the unbinder reference is held beside the fragment.
 */
package com.velvavan.lsj.mine.gameid;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
  final GameIdFragmentUnbinder unbinder;

  final GameIdFragment fragment;

  ActionClickListener(GameIdFragmentUnbinder unbinder, GameIdFragment fragment) {
    this.unbinder=unbinder;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
