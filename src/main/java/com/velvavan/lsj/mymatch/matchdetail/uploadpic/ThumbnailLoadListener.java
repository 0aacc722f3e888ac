/*
 * Drives the preview for one thumbnail load. Progress shows when loading starts and hides on
 * completion, failure or cancellation. A loaded bitmap fills ivPic, becomes visible and gets a
 * zoom attacher whose taps close it again.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.graphics.Bitmap;
import android.view.View;

import com.velvavan.lsj.widget.zoom.PhotoViewAttacher;

class ThumbnailLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
  final ThumbnailClickListener parent;
  ThumbnailLoadListener(ThumbnailClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onLoadingStarted(String imageUri, View view) {
    parent.fragment.showProgress();
  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    parent.fragment.hideProgress();
    parent.fragment.ivPic.setImageBitmap(loadedImage);
    parent.fragment.ivPic.setVisibility(View.VISIBLE);

    // A new attacher is created for each loaded image, wiring PreviewTapListener so that any tap
    // hides the preview.
    PhotoViewAttacher attacher = new PhotoViewAttacher(parent.fragment.ivPic);
    attacher.setOnPhotoTapListener(new PreviewTapListener(this));
  }

  @Override
  public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    parent.fragment.hideProgress();
  }

  @Override
  public void onLoadingCancelled(String imageUri, View view) {
    parent.fragment.hideProgress();
  }
}
