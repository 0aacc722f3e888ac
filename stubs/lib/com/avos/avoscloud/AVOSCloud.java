package com.avos.avoscloud;

import android.content.Context;

/**
 * Stand-in for the LeanCloud SDK entry point AVOSCloud. The app runs its storage and IM stand-ins
 * inside its own process, so initialize only records the context and keys; the log switches are
 * kept for whoever reads them.
 */
public class AVOSCloud
{
    static Context applicationContext;
    static String applicationId;
    static String clientKey;
    static boolean debugLogEnabled;
    static int logLevel;

    public static void setDebugLogEnabled(boolean enabled)
    {
        debugLogEnabled = enabled;
    }

    public static void setLogLevel(int level)
    {
        logLevel = level;
    }

    public static void initialize(Context context, String appId, String appKey)
    {
        applicationContext = context.getApplicationContext();
        applicationId = appId;
        clientKey = appKey;
    }
}
