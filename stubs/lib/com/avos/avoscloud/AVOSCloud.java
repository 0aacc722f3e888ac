package com.avos.avoscloud;

import android.content.Context;

/**
 * Stand-in for the LeanCloud SDK entry point AVOSCloud. The app runs its storage and IM stand-ins
 * inside its own process, so there is nothing to set up: these calls do nothing.
 */
public class AVOSCloud
{
    public static void setDebugLogEnabled(boolean enabled)
    {
    }

    public static void setLogLevel(int level)
    {
    }

    public static void initialize(Context context, String appId, String appKey)
    {
    }
}
