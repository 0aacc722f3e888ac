/*
 * Central setup for Universal Image Loader. It builds one DisplayImageOptions lazily, with memory
 * and disk caching, and every load here shares it. It also caches the screen size from system
 * display metrics. Its load helpers pick an ImageViewTarget for rounded drawing and a plain
 * ImageViewAware otherwise. The lazy fields are set on first call without locking.
 */
package com.velvavan.lsj.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.ImageViewTarget;

public class ImageLoaderConfig {
    private static ImageSize screenSize = null;
    private static ImageSize imageSize = null;
    private static DisplayImageOptions displayOptions = null;

    public static DisplayImageOptions getDisplayOptions() {
        if (displayOptions == null) {
            displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        }
        return displayOptions;
    }

    public static ImageSize getScreenSize() {
        if (screenSize == null) {
            // Resources.getSystem gives the device display metrics without an app context; the
            // size is cached for later calls.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            screenSize = new ImageSize(metrics.widthPixels, metrics.heightPixels);
        }
        return screenSize;
    }

    /**
     * rounded draws the image with rounded corners (R.dimen.image_corner_radius).
     */
    public static void loadImage(ImageView imageView, String url, boolean rounded) {
        displayImage(imageView, url, null, rounded);
    }

    public static void loadImage(ImageView imageView, String url, ImageSize imageSize, boolean rounded) {
        displayImage(imageView, url, imageSize, rounded);
    }

    /**
     * rounded draws the avatar as a circle as wide as the view.
     */
    public static void loadAvatar(ImageView imageView, String url, boolean rounded) {
        ImageAware aware = rounded ? new ImageViewTarget(imageView, avatarRadius(imageView))
                : new ImageViewAware(imageView);
        // Both branches share getDisplayOptions, so avatar images are cached in memory and on
        // disk.
        ImageLoader.getInstance().displayImage(url, aware, getDisplayOptions());
    }

    /**
     * Decodes the avatar at imageSize and draws it as a circle of size pixels across.
     */
    public static void loadAvatar(ImageView imageView, String url, ImageSize imageSize, int size) {
        // The radius is half of size by integer division, so both 100 and 101 give 50.
        ImageLoader.getInstance().displayImage(url, new ImageViewTarget(imageView, size / 2),
                getDisplayOptions(), imageSize, null, null);
    }

    /**
     * A null imageSize decodes at the view's size.
     */
    public static void displayImage(ImageView imageView, String url, ImageSize imageSize, boolean rounded) {
        ImageAware aware = rounded
                ? new ImageViewTarget(imageView, AppUtils.getDimensionPixelSize(R.dimen.image_corner_radius))
                : new ImageViewAware(imageView);
        ImageLoader.getInstance().displayImage(url, aware, getDisplayOptions(), imageSize, null, null);
    }

    /**
     * Half the view's width, taken from its layout params before it is laid out.
     */
    private static int avatarRadius(ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // A measured width takes priority; before layout, the layout params width is used instead.
        // MATCH_PARENT and WRAP_CONTENT are negative, so they, like missing params, fall back to
        // the fixed corner radius. For example, a params width of 120 gives 60.
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : (params != null ? params.width : 0);
        return width > 0 ? width / 2 : AppUtils.getDimensionPixelSize(R.dimen.image_corner_radius);
    }
}
