/*
 * Butter Knife view binder that creates the binding object for UploadPicFragment.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class UploadPicFragment$$ViewBinder<T extends UploadPicFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new UploadPicFragmentBinding<T>(target, finder, source);
  }
}
