/*
 * Binds the upload-picture fragment's seven slot containers, flContainer0 through flContainer6,
 * and the preview image ivPic to its fields. unbind nulls all eight and releases the target.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.widget.ImageView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class UploadPicFragmentBinding<T extends UploadPicFragment> implements Unbinder {
  protected T target;

  /**
   * Assigns straight into the fragment's fields, so they must be reachable from this package.
   */
  protected UploadPicFragmentBinding(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids fails with an exception naming
    // the field instead of leaving a null.
    target.flContainer0 = finder.findRequiredViewAsType(source, R.id.fl_container0, "field 'flContainer0'", DividerFrameLayout.class);
    target.flContainer1 = finder.findRequiredViewAsType(source, R.id.fl_container1, "field 'flContainer1'", DividerFrameLayout.class);
    target.flContainer2 = finder.findRequiredViewAsType(source, R.id.fl_container2, "field 'flContainer2'", DividerFrameLayout.class);
    target.flContainer3 = finder.findRequiredViewAsType(source, R.id.fl_container3, "field 'flContainer3'", DividerFrameLayout.class);
    target.flContainer4 = finder.findRequiredViewAsType(source, R.id.fl_container4, "field 'flContainer4'", DividerFrameLayout.class);
    target.flContainer5 = finder.findRequiredViewAsType(source, R.id.fl_container5, "field 'flContainer5'", DividerFrameLayout.class);
    target.ivPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // ivPic is the full-size preview that ThumbnailLoadListener fills and PreviewTapListener
    // hides.
    target.flContainer6 = finder.findRequiredViewAsType(source, R.id.fl_container6, "field 'flContainer6'", DividerFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // No listeners were set here, so clearing the fields is all that unbind needs to do.
    target.flContainer0 = null;
    target.flContainer1 = null;
    target.flContainer2 = null;
    target.flContainer3 = null;
    target.flContainer4 = null;
    target.flContainer5 = null;
    target.ivPic = null;
    target.flContainer6 = null;

    this.target = null;
  }
}
