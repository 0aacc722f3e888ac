package com.velvavan.lsj.clubcreate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated class from Butter Knife. Do not modify.
 *
 * @param <T> The fragment this binder was generated for.
 */
public class CreateClubFragment$$ViewBinder<T extends com.velvavan.lsj.clubcreate.CreateClubFragment> implements ViewBinder<T> {
  /**
   * The unbinder's constructor does all the binding, so the views are bound as soon as this
   * returns.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CreateClubFragmentUnbinder<>(target, finder, source);
  }
}
