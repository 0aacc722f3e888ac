package com.velvavan.lsj.mine.myfriend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks on the menu text to the fragment's onClick; the debouncing base class drops quick
 * repeat clicks.
 */
class MenuClickListener extends DebouncingOnClickListener {

  final MyFriendFragment fragment;

  MenuClickListener(MyFriendFragment$$ViewBinder.MyFriendFragmentBindings unbinder, MyFriendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
