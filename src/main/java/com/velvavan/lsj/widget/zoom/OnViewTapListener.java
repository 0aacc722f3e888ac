package com.velvavan.lsj.widget.zoom;

import android.view.View;

/**
 * Taps anywhere on a PhotoViewAttacher's view that no OnPhotoTapListener took, with the view
 * coordinates of the tap.
 */
public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
