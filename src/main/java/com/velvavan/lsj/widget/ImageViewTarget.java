/*
 * Lets Universal Image Loader display into an ImageView held through the base class's weak
 * reference. Bitmaps are wrapped in a RoundedBitmapDisplayer.RoundedDrawable with the given corner
 * radius. Drawables are set as they are, and an AnimationDrawable is started. When the view has no
 * laid-out size yet, width and height fall back to the ImageView's max width and height, read by
 * reflection.
 */
package com.velvavan.lsj.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.reflect.Field;

public class ImageViewTarget extends com.nostra13.universalimageloader.core.imageaware.ViewAware {
    private int cornerRadius = 0;

    public ImageViewTarget(ImageView aImageView, int cornerRadius) {
        super(aImageView);
        this.cornerRadius = cornerRadius;
    }

    @Override protected void setImageBitmapInto(Bitmap aBitmap, View aView) {
        ((ImageView) aView).setImageDrawable(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer.RoundedDrawable(aBitmap, cornerRadius, 0));
    }

    @Override protected void setImageDrawableInto(Drawable aDrawable, View aView) {
        ((ImageView) aView).setImageDrawable(aDrawable);
        // An AnimationDrawable shows only its first frame until start is called.
        if (aDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) aDrawable).start();
        }
    }

    @Override public ViewScaleType getScaleType() {
        // The view may already have been collected, in which case the base class's scale type is
        // used.
        ImageView imageView = (ImageView) viewRef.get();
        return imageView != null ? ViewScaleType.fromImageView(imageView) : super.getScaleType();
    }

    @Override public int getWidth() {
        int width = super.getWidth();
        // Before layout the size is 0, so the view's max size is tried instead.
        if (width <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) {
                width = readIntField(imageView, "mMaxWidth");
            }
        }
        return width;
    }

    @Override public int getHeight() {
        int height = super.getHeight();
        if (height <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) {
                height = readIntField(imageView, "mMaxHeight");
            }
        }
        return height;
    }

    @Override public View getWrappedView() {
        return getImageView();
    }

    public ImageView getImageView() {
        return (ImageView) super.getWrappedView();
    }

    private static int readIntField(Object anObject, String aFieldName) {
        try {
            Field field = ImageView.class.getDeclaredField(aFieldName);
            field.setAccessible(true);
            int fieldValue = (Integer) field.get(anObject);
            // ImageView leaves these fields at Integer.MAX_VALUE when no max is set, so only a
            // real bound is returned. That case, a non-positive value and any reflection failure,
            // which is logged, all give 0.
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                return fieldValue;
            }
        } catch (Exception e) {
            com.nostra13.universalimageloader.utils.L.e(e);
        }
        return 0;
    }
}
