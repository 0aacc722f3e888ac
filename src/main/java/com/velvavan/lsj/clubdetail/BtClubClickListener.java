/*
 * Forwards clicks on the club action button to the fragment's shared onClick handler.
 * ButterKnife's debouncing base class filters rapid repeat clicks before doClick runs.
 */
package com.velvavan.lsj.clubdetail;

import android.view.View;

class BtClubClickListener extends butterknife.internal.DebouncingOnClickListener {
  final com.velvavan.lsj.clubdetail.ClubDetailFragmentUnbinder binder;

  final com.velvavan.lsj.clubdetail.ClubDetailFragment fragment;
  BtClubClickListener(com.velvavan.lsj.clubdetail.ClubDetailFragmentUnbinder finderBinding,
      com.velvavan.lsj.clubdetail.ClubDetailFragment objectParam) {
     binder = finderBinding;
     this.fragment = objectParam;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
