/*
 * Binds an item row holder by creating an ItemViewHolderUnbinder, which looks up the views in its
 * constructor and clears them on unbind.
 */
package com.velvavan.lsj.mine.gameid;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GameIdAdapter$ItemViewHolder$$ViewBinder<T extends GameIdAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ItemViewHolderUnbinder<>(target, finder, source);
  }
}
