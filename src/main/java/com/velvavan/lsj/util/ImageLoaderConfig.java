package com.velvavan.lsj.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.b.a.b.d_2;
import com.b.a.b.f_2;

public class ImageLoaderConfig {
    private static com.b.a.b.a.f screenSize = null;
    private static com.b.a.b.a.f imageSize = null;
    private static d_2 displayOptions = null;

    public static d_2 getDisplayOptions() {
        if (displayOptions == null) {
            // Built once and shared by every caller.
            displayOptions = new f_2().a(true).b(true).a();
        }
        return displayOptions;
    }

    public static com.b.a.b.a.f getScreenSize() {
        if (screenSize == null) {
            // System display metrics are read once and cached, so later size changes are not
            // reflected.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            screenSize = new com.b.a.b.a.f(metrics.widthPixels, metrics.heightPixels);
        }
        return screenSize;
    }

}
