package com.velvavan.lsj.club.clublist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the fragment's views by handing it to ClubListFragmentUnbinder.
 */
public class ClubListFragment$$ViewBinder<T extends ClubListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ClubListFragmentUnbinder<>(target, finder, source);
  }
}
