/*
 * Draws one club row's logo into that row's avatar view as a rounded drawable, using image loader
 * callbacks. ClubListAdapter creates one listener per bind and passes itself, for the corner size,
 * and the row holder. The avatar's tag holds the logo the row currently expects, so a result that
 * arrives after the row was rebound is dropped.
 */
package com.velvavan.lsj.club.clublist;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class AvatarLoadListener implements ImageLoadingListener {
    final ClubListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    AvatarLoadListener(ClubListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Clearing the avatar at the start stops a recycled row from showing the previous club's logo
     * while this one loads.
     */
    @Override
    public void onLoadingStarted(String s, View view) {
        ((ClubListAdapter.ItemViewHolder) holder).ivAvatar.setImageDrawable(null);
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // A row reused for another club since the request waits for that club's logo instead.
        if (!TextUtils.equals(s, (String) ((ClubListAdapter.ItemViewHolder) holder).ivAvatar.getTag())) return;
        ((ClubListAdapter.ItemViewHolder)holder).ivAvatar.setImageDrawable(
                new RoundedBitmapDisplayer.RoundedDrawable(bitmap, adapter.borderWidth, 0));
    }

    /**
     * Nothing happens on failure, so the avatar stays as cleared in onLoadingStarted.
     */
    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }
}
