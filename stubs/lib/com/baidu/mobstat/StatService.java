// Stand-in for Baidu's mobile statistics client, com.baidu.mobstat.StatService (the library can't
// be had here). Each page view (onPageStart..onPageEnd) is timed in-process and logged while debug
// is on; nothing is sent anywhere.
package com.baidu.mobstat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class StatService {
    private static String appKey;
    private static String appChannel;
    private static boolean debugOn = false;

    private static final Map<String, Long> pageStarts = new HashMap<>();

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannelWithCode) {
        appChannel = channel;
    }

    public static void setDebugOn(boolean debug) {
        debugOn = debug;
    }

    public static synchronized void onPageStart(Context context, String pageName) {
        pageStarts.put(pageName, SystemClock.elapsedRealtime());
        log("page start " + pageName);
    }

    /**
     * Ends the view begun by onPageStart; an end without a start is ignored.
     */
    public static synchronized void onPageEnd(Context context, String pageName) {
        Long start = pageStarts.remove(pageName);
        if (start == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - start;
        log("page end " + pageName + " after " + duration + " ms (key " + appKey + ", channel " + appChannel + ")");
    }

    private static void log(String message) {
        if (debugOn) {
            Log.d("StatService", message);
        }
    }
}
