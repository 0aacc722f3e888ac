/*
 * Listens to image loads for PicNewAdapter pages. When a load starts it clears the target
 * ImageView's bitmap, so a recycled page does not keep showing its previous picture; the other
 * load events are ignored.
 */
package com.velvavan.lsj.a;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class PicImageLoadListener implements ImageLoadingListener {
    final PicNewAdapter adapter;

    PicImageLoadListener(PicNewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The cast relies on the loader passing back the ImageView that PicNewAdapter wrapped in
     * ImageViewAware.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        ((ImageView) view).setImageBitmap(null);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
