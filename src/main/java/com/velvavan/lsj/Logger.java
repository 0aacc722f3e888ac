/*
 * Writes formatted debug messages to logcat under one tag, only while the static debug flag is
 * true.
 */
package com.velvavan.lsj;

import android.util.Log;

public class Logger {
    public static boolean debug = false;

    public static void log(String format, Object... args) {
        if (debug) {
            Log.d("LSJ_DEBUG", String.format(format, args));
        }
    }
}
