/*
 * Butter Knife view binder that creates the binding object for the upload-picture container
 * fragment.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class UploadPicContainerFragment$$ViewBinder<T extends UploadPicContainerFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new UploadPicContainerFragmentBinding<T>(target, finder, source);
  }
}
