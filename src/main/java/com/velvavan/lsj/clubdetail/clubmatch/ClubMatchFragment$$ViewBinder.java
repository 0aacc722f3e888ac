/*
 * ButterKnife ViewBinder for the match fragment. bind() returns a ClubMatchFragmentUnbinder, whose
 * constructor assigns the fragment's recyclerView.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ClubMatchFragment$$ViewBinder<T extends com.velvavan.lsj.clubdetail.clubmatch.ClubMatchFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder,
      T target, Object source) {
    return new ClubMatchFragmentUnbinder<>(target, finder, source);
  }
}
