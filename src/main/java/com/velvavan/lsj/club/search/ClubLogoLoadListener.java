package com.velvavan.lsj.club.search;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Puts a loaded club logo, with corners rounded by the adapter's spacingSmall, into the row's
 * avatar. Start, failure and cancel keep what the row shows (the default avatar).
 */
class ClubLogoLoadListener implements ImageLoadingListener {
    final ClubListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ClubLogoLoadListener(ClubListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // A row reused for another club since the request waits for that club's logo instead.
        if (!TextUtils.equals(s, (String) ((ClubListAdapter.ItemViewHolder) holder).ivAvatar.getTag())) return;
        ((ClubListAdapter.ItemViewHolder) holder).ivAvatar.setImageDrawable(
                new RoundedBitmapDisplayer.RoundedDrawable(bitmap, adapter.spacingSmall, 0));
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }
}
