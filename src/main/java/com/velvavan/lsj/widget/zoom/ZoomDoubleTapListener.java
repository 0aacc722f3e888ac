/*
 * Handles gestures for a PhotoViewAttacher, which can be swapped or cleared through setAttacher. A
 * double tap steps the zoom up to medium, then maximum, then back to minimum, animated around the
 * tap point. A confirmed single tap sends its position within the displayed image to the photo-tap
 * listener, or sends an outside-tap call. The view-tap listener receives the raw coordinates.
 */
package com.velvavan.lsj.widget.zoom;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ZoomDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    private PhotoViewAttacher attacher;

    public ZoomDoubleTapListener(PhotoViewAttacher attacher) {
        setAttacher(attacher);
    }

    public void setAttacher(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override public boolean onDoubleTap(MotionEvent ev) {
        boolean returnValue = true;
        if (attacher == null) {
            returnValue = false;
        } else {
            // An ArrayIndexOutOfBoundsException from scaling is swallowed and the tap still counts
            // as handled.
            try {
                float scale = attacher.getScale();
                float x = ev.getX();
                float y = ev.getY();
                // With minimum 1, medium 1.75 and maximum 3, scale 1.2 goes to 1.75, 1.75 goes to
                // 3, and 3 goes back to 1.
                if (scale < attacher.getMediumScale()) {
                    attacher.setScale(attacher.getMediumScale(), x, y, true);
                } else if (scale >= attacher.getMediumScale() && scale < attacher.getMaximumScale()) {
                    attacher.setScale(attacher.getMaximumScale(), x, y, true);
                } else {
                    attacher.setScale(attacher.getMinimumScale(), x, y, true);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
        return returnValue;
    }

    @Override public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override public boolean onSingleTapConfirmed(MotionEvent ev) {
        boolean returnValue = false;
        if (attacher != null) {
            ImageView imageView = attacher.getImageView();
            if (attacher.getOnPhotoTapListener() != null) {
                RectF rect = attacher.getDisplayRect();
                if (null != rect) {
                    final float x = ev.getX(), y = ev.getY();
                    if (rect.contains(x, y)) {
                        // Coordinates are normalised to 0..1 across the image: with left 100,
                        // width 400 and x 300, relativeX is 0.5.
                        float relativeX = (x - rect.left) / rect.width();
                        float relativeY = (y - rect.top) / rect.height();
                        attacher.getOnPhotoTapListener().onPhotoTap(imageView, relativeX, relativeY);
                        // Returning here skips the view-tap listener. Outside taps fall through to
                        // it, and the method then still returns false.
                        return true;
                    } else {
                        attacher.getOnPhotoTapListener().onOutsidePhotoTap();
                    }
                }
            }
            if (attacher.getOnViewTapListener() != null) {
                attacher.getOnViewTapListener().onViewTap(imageView, ev.getX(), ev.getY());
            }
        }
        return returnValue;
    }
}
