package com.velvavan.lsj.util;

public class ImageSizeUtil {

    public static int calculateInSampleSize(int srcWidth, int srcHeight, int reqWidth, int reqHeight) {
        // Example: a 100x80 source with a 300x200 request gives 4. At 2 the width is 200 < 300; at
        // 4 it is 400 and 320.
        int inSampleSize = 1;
        // A zero dimension would never grow, so returning 1 here keeps the loop from running
        // forever.
        if (srcHeight == 0 || srcWidth == 0) {
            return inSampleSize;
        }
        // Doubles the factor until both scaled dimensions reach the requested size
        while (srcWidth * inSampleSize < reqWidth || srcHeight * inSampleSize < reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
