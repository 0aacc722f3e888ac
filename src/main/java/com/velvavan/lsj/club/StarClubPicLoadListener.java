package com.velvavan.lsj.club;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Puts a star club's cover picture into its card.
 */
class StarClubPicLoadListener implements ImageLoadingListener {
  final StarClubAdapter adapter;
  final StarClubAdapter.ItemViewHolder holder;

  StarClubPicLoadListener(StarClubAdapter adapter, StarClubAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onLoadingStarted(String s, View view) {
    holder.ivPic.setImageDrawable(null);
  }

  @Override public void onLoadingFailed(String s, View view, FailReason failReason) {
  }

  @Override public void onLoadingComplete(String s, View view, Bitmap bitmap) {
    // A card reused for another club since the request waits for that club's picture instead.
    if (!TextUtils.equals(s, (String) holder.ivPic.getTag())) return;
    holder.ivPic.setImageBitmap(bitmap);
  }

  @Override public void onLoadingCancelled(String s, View view) {
  }
}
