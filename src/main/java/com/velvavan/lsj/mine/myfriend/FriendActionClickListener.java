package com.velvavan.lsj.mine.myfriend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks on the back icon to the fragment's onClick; the debouncing base class drops quick
 * repeat clicks.
 */
class FriendActionClickListener extends DebouncingOnClickListener {

  final MyFriendFragment fragment;

  FriendActionClickListener(MyFriendFragment$$ViewBinder.MyFriendFragmentBindings unbinder, MyFriendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
