/*
 * Finds the install channel by scanning the installed APK's zip entries for a channel marker,
 * falling back to "lsj".
 */
package com.velvavan.lsj.util;

import android.content.pm.ApplicationInfo;

import com.velvavan.lsj.LSJApplication;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {

    // Reads the channel from a META-INF/channel_<name> entry of the installed APK
    public static String getChannelName() {
        try {
            ApplicationInfo appinfo = LSJApplication.getInstance().getApplicationInfo();
            String sourceDir = appinfo.sourceDir;
            // try-with-resources closes the zip even when the loop returns early.
            try (ZipFile zipfile = new ZipFile(sourceDir)) {
                Enumeration<?> entries = zipfile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = ((ZipEntry) entries.nextElement());
                    String entryName = entry.getName();
                    // Returns the suffix of the first matching entry in zip order; for example,
                    // META-INF/channel_abc gives abc. Any later markers are ignored.
                    if (entryName.startsWith("META-INF/channel_")) {
                        String channelName = entryName.substring("META-INF/channel_".length());
                        return channelName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "lsj";
    }
}
