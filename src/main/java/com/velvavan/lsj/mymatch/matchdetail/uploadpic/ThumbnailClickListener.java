/*
 * Handles a tap on one screenshot slot. An empty url lets the owner pick a new picture for that
 * slot; otherwise the image is loaded for a full-size preview.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvavan.lsj.util.ImageLoaderConfig;

class ThumbnailClickListener implements View.OnClickListener {
  final UploadPicFragment fragment;
  final String url;
  final int position;

  ThumbnailClickListener(UploadPicFragment fragment, String url, int position) {
    this.fragment = fragment;
    this.url = url;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    if (TextUtils.isEmpty(url)) {
      if (fragment.isMyself) {
        fragment.showPicDialog();
        // Records which slot the next upload fills, set while the click is handled and before the
        // user can answer the dialog.
        fragment.index = position;
      }
    } else {
      ImageLoader.getInstance().loadImage(url, ImageLoaderConfig.getScreenSize(), ImageLoaderConfig.getDisplayOptions(), new ThumbnailLoadListener(this));
    }
  }
}
