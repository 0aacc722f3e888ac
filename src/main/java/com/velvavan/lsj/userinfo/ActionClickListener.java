/*
 * Forwards a click on the bound action icon to the fragment's onClick, through the debouncing base
 * class's doClick hook.
 */
package com.velvavan.lsj.userinfo;

import android.view.View;

class ActionClickListener extends butterknife.internal.DebouncingOnClickListener {
  final UserInfoViewUnbinder viewBinder;
  final UserInfoFragment fragment;

  ActionClickListener(UserInfoViewUnbinder viewBinder, UserInfoFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
