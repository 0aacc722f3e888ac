/*
 * Binds a GameIdFragment by reading Resources from the source's context for the dimension bindings
 * and passing them to GameIdFragmentUnbinder, which does the view lookups.
 */
package com.velvavan.lsj.mine.gameid;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GameIdFragment$$ViewBinder<T extends GameIdFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new GameIdFragmentUnbinder<>(target, finder, source, res);
  }
}
