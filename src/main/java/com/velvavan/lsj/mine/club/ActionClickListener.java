package com.velvavan.lsj.mine.club;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks on the back icon to the fragment's onClick; the debouncing base class drops quick
 * repeat clicks.
 */
class ActionClickListener extends DebouncingOnClickListener {

  final MyClubFragment fragment;

  ActionClickListener(MyClubFragment$$ViewBinder.MyClubFragmentUnbinder unbinder, MyClubFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
