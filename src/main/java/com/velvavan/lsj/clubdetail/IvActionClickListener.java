/*
 * Routes clicks on the iv_action view to the fragment's shared onClick, which calls navigateBack
 * for that id. The debouncing base class filters rapid repeat clicks.
 */
package com.velvavan.lsj.clubdetail;

import android.view.View;

class IvActionClickListener extends butterknife.internal.DebouncingOnClickListener {
  final com.velvavan.lsj.clubdetail.ClubDetailFragmentUnbinder binder;

  final com.velvavan.lsj.clubdetail.ClubDetailFragment fragment;
  IvActionClickListener(com.velvavan.lsj.clubdetail.ClubDetailFragmentUnbinder finderBinding,
      com.velvavan.lsj.clubdetail.ClubDetailFragment objectParam) {
     binder = finderBinding;
     this.fragment = objectParam;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
