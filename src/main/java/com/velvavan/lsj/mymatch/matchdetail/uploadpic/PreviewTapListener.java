/*
 * Closes the full-size preview: a tap on the photo or outside it hides the fragment's ivPic,
 * reached through the load-listener and click-listener chain.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.view.View;

import com.velvavan.lsj.widget.zoom.OnPhotoTapListener;

class PreviewTapListener implements OnPhotoTapListener {


  final ThumbnailLoadListener parent;

  PreviewTapListener(ThumbnailLoadListener parent) {
    this.parent = parent;
  }

  @Override
  public void onOutsidePhotoTap() {
    parent.parent.fragment.ivPic.setVisibility(View.GONE);
  }

  @Override
  public void onPhotoTap(View view, float x, float y) {
    parent.parent.fragment.ivPic.setVisibility(View.GONE);
  }
}
