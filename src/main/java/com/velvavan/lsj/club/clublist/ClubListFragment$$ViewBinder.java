package com.velvavan.lsj.club.clublist;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.h;

/**
 * Binds the fragment's views by handing it to ClubListFragmentUnbinder.
 */
public class ClubListFragment$$ViewBinder<T extends ClubListFragment> implements h<T> {
  @Override public Unbinder a(c_2 finder, T target, Object source) {
    return new ClubListFragmentUnbinder<>(target, finder, source);
  }
}
