/*
 * Tracks one avatar load for one friend row and writes to that row's holder rather than to the
 * view the loader passes in.
 */
package com.velvavan.lsj.mine.myfriend;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.velvavan.lsj.R;

/**
 * Shows the default avatar while a friend's avatar loads or when it cannot be loaded, and crops a
 * loaded one to the adapter's square item size.
 */
class AvatarLoadListener implements ImageLoadingListener {

    final MyFriendAdapter adapter;

    final MyFriendAdapter.ItemViewHolder holder;

    AvatarLoadListener(MyFriendAdapter adapter, MyFriendAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Replaces whatever image the row showed before, so the default avatar shows until the new
        // one arrives.
        holder.ivAvatar.setImageResource(R.drawable.ic_default_avatar);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        holder.ivAvatar.setImageResource(R.drawable.ic_default_avatar);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap leaves in place the default avatar set by onLoadingStarted.
        if (loadedImage != null) {
            // extractThumbnail scales the image and then center-crops it. For example, a 400x300
            // image with itemSize 100 is scaled to 133x100, then cropped to 100x100.
            holder.ivAvatar.setImageBitmap(
                    ThumbnailUtils.extractThumbnail(loadedImage, adapter.itemSize, adapter.itemSize));
        }
    }

    /**
     * A cancelled load keeps whatever image is already shown.
     */
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
