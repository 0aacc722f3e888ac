/*
 * ButterKnife's binding entry for MineFragment: bind returns a new MineFragmentBinder, given the
 * target, finder and source.
 */
package com.velvavan.lsj.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MineFragment$$ViewBinder<T extends MineFragment>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new MineFragmentBinder<>(target, finder, source);
  }
}
