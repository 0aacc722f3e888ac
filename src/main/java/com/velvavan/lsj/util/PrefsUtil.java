/*
 * Thin wrapper over one SharedPreferences file, "r_lsj", opened lazily through the application.
 * Every write commits synchronously, and objects are stored as Gson JSON strings.
 */
package com.velvavan.lsj.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvavan.lsj.LSJApplication;

public class PrefsUtil {
    private static SharedPreferences prefs = null;

    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = LSJApplication.getInstance().getSharedPreferences("r_lsj", 0);
        }
        return prefs;
    }

    public static void putInt(String key, int value) {
        SharedPreferences pre = getPrefs();
        // commit writes synchronously before it returns.
        pre.edit().putInt(key, value).commit();
    }

    public static void putObject(String key, Object object) {
        SharedPreferences pre = getPrefs();
        Gson gson = new Gson();
        pre.edit().putString(key, gson.toJson(object)).commit();
    }

    public static void putLong(String key, long value) {
        SharedPreferences pre = getPrefs();
        pre.edit().putLong(key, value).commit();
    }

    public static boolean contains(String key) {
        SharedPreferences pre = getPrefs();
        return pre.contains(key);
    }

    /**
     * An absent key reads as 0 here, as "" in getString and as 0 in getInt, so only contains can
     * tell a stored zero from no value.
     */
    public static long getLong(String key) {
        SharedPreferences pre = getPrefs();
        return pre.getLong(key, 0);
    }

    public static String getString(String key) {
        SharedPreferences pre = getPrefs();
        return pre.getString(key, "");
    }

    public static int getInt(String key) {
        SharedPreferences pre = getPrefs();
        return pre.getInt(key, 0);
    }

    public static void remove(String key) {
        // Removing only existing keys avoids a disk write for absent ones.
        if (contains(key)) {
            getPrefs().edit().remove(key).commit();
        }
    }

}
