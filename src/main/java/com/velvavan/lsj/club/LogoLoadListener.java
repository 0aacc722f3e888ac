package com.velvavan.lsj.club;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Puts a club logo, with corners rounded by the adapter's spacing, into the avatar of one row.
 */
class LogoLoadListener implements ImageLoadingListener {
  final ClubAdapter adapter;
  final RecyclerView.ViewHolder holder;

  LogoLoadListener(ClubAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  /**
   * Clearing the avatar here keeps a reused row from showing the previous club's logo.
   */
  @Override public void onLoadingStarted(String s, View view) {
    ((ClubAdapter.ItemViewHolder) holder).ivAvatar.setImageDrawable(null);
  }

  @Override public void onLoadingFailed(String s, View view, FailReason failReason) {
  }

  @Override public void onLoadingComplete(String s, View view, Bitmap bitmap) {
    // A row reused for another club since the request waits for that club's logo instead.
    if (!TextUtils.equals(s, (String) ((ClubAdapter.ItemViewHolder) holder).ivAvatar.getTag())) return;
    ((ClubAdapter.ItemViewHolder) holder).ivAvatar.setImageDrawable(
        new RoundedBitmapDisplayer.RoundedDrawable(bitmap, adapter.spacing, 0));
  }

  @Override public void onLoadingCancelled(String s, View view) {
  }
}
