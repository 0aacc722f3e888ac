/*
 * Passes each click on to the fragment's onClick with the clicked view, so the fragment tells its
 * buttons apart by view; debouncing drops quick repeats.
 */
package com.velvavan.lsj.searchfriend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
  final SearchFriendFragment fragment;

  ActionClickListener(SearchFriendFragment$$ViewBinder.SearchFriendFragmentUnbinder binder, SearchFriendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
