package com.velvavan.lsj.mine.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks on the feedback row to the fragment's onClick; the debouncing base class drops quick
 * repeat clicks.
 */
class FeedbackClickListener extends DebouncingOnClickListener {

  final MoreFragment fragment;

  FeedbackClickListener(MoreFragment$$ViewBinder.MoreFragmentBindings unbinder, MoreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
