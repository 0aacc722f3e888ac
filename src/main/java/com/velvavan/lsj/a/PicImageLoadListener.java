package com.velvavan.lsj.a;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.b.a.b.a.b_2;
import com.b.a.b.f.a_2;

class PicImageLoadListener implements a_2 {
    final PicNewAdapter adapter;

    PicImageLoadListener(PicNewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Blanks the view. The cast holds because PicNewAdapter only creates ImageViews.
     */
    @Override
    public void a(String imageUri, View view) {
        ((ImageView) view).setImageBitmap(null);
    }

    @Override
    public void a(String imageUri, View view, b_2 failReason) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void b(String imageUri, View view) {
    }
}
