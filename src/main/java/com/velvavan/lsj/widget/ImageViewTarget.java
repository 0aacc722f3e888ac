package com.velvavan.lsj.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.b.a.b.a.i;

import java.lang.reflect.Field;

public class ImageViewTarget extends com.b.a.b.e.d {
    private int cornerRadius = 0;

    public ImageViewTarget(ImageView aImageView, int cornerRadius) {
        super(aImageView);
        this.cornerRadius = cornerRadius;
    }

    @Override protected void a(Bitmap aBitmap, View aView) {
        ((ImageView) aView).setImageDrawable(new com.b.a.b.c.c_2(aBitmap, cornerRadius, 0));
    }

    @Override protected void a(Drawable aDrawable, View aView) {
        ((ImageView) aView).setImageDrawable(aDrawable);
        // Animated drawables are started here so they play as soon as they are shown.
        if (aDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) aDrawable).start();
        }
    }

    @Override public i c() {
        ImageView imageView = (ImageView) a.get();
        // Falls back to the superclass when the view is no longer available.
        return imageView != null ? i.a(imageView) : super.c();
    }

    @Override public int a() {
        int width = super.a();
        // A width of zero or less falls back to the view's max width; the result can still be 0.
        if (width <= 0) {
            ImageView imageView = (ImageView) a.get();
            if (imageView != null) {
                width = readIntField(imageView, "mMaxWidth");
            }
        }
        return width;
    }

    @Override public int b() {
        int height = super.b();
        if (height <= 0) {
            ImageView imageView = (ImageView) a.get();
            if (imageView != null) {
                height = readIntField(imageView, "mMaxHeight");
            }
        }
        return height;
    }

    @Override public View d() {
        return getImageView();
    }

    public ImageView getImageView() {
        return (ImageView) super.d();
    }

    /**
     * Reads a private ImageView field by reflection. Values outside 1 to Integer.MAX_VALUE - 1 and
     * any failure give 0, so an unset limit counts as unknown.
     */
    private static int readIntField(Object anObject, String aFieldName) {
        try {
            Field field = ImageView.class.getDeclaredField(aFieldName);
            field.setAccessible(true);
            int fieldValue = (Integer) field.get(anObject);
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                return fieldValue;
            }
        } catch (Exception e) {
            com.b.a.c.e.a(e);
        }
        return 0;
    }
}
