package com.velvavan.lsj.widget.zoom;

import android.view.View;

/**
 * Taps on a PhotoViewAttacher's image. x and y are the tap position as a fraction (0 to 1) of the
 * displayed picture's width and height.
 */
public interface OnPhotoTapListener {

    void onPhotoTap(View view, float x, float y);

    /**
     * A tap on the view outside the displayed picture.
     */
    void onOutsidePhotoTap();
}
