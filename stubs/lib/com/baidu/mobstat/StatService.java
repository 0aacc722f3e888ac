// Stand-in for Baidu's mobile statistics client, com.baidu.mobstat.StatService (the library can't
// be had here). The app only reports page views to it; nothing is recorded or sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void setAppKey(String key) {
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannelWithCode) {
    }

    public static void setDebugOn(boolean debug) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
