package com.velvavan.lsj.util;

public class ImageSizeUtil {

    public static int calculateInSampleSize(int reqWidth, int reqHeight, int srcWidth, int srcHeight) {
        // Example: a 100x80 request for a 300x200 source gives 4. At 2 the width is 200 < 300; at
        // 4 it is 400 and 320.
        int inSampleSize = 1;
        // A zero dimension would never grow, so returning 1 here keeps the loop from running
        // forever.
        if (reqHeight == 0 || reqWidth == 0) {
            return inSampleSize;
        }
        // Doubles the factor until the requested size, scaled up by it, covers the source
        while (reqWidth * inSampleSize < srcWidth || reqHeight * inSampleSize < srcHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
