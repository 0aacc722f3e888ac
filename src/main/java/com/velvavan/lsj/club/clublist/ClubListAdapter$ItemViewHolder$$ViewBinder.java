package com.velvavan.lsj.club.clublist;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.h;

/**
 * Binds an ItemViewHolder by handing the target to ItemViewHolderUnbinder.
 */
public class ClubListAdapter$ItemViewHolder$$ViewBinder<T extends ClubListAdapter.ItemViewHolder> implements h<T> {
  @Override public Unbinder a(c_2 finder, T target, Object source) {
    return new ItemViewHolderUnbinder<>(target, finder, source);
  }
}
