/*
 * Null-tolerant Gson field readers that return a default when the object is null or the key is
 * absent. The default is -1 << 31, which is Integer.MIN_VALUE, for numbers, "" for strings and
 * false for booleans.
 */
package com.velvavan.lsj.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonUtil {

    public static long getLong(JsonObject json, String key) {
        // The int sentinel widens to the long value -2147483648.
        return (json != null && json.has(key)) ? json.get(key).getAsLong() : -1 << 31;
    }

    public static String getString(JsonElement json, String key) {
        if (json == null)
            return "";
        // An element that is not an object makes getAsJsonObject throw. An explicit JSON null
        // value also returns "".
        if (!json.getAsJsonObject().has(key))
            return "";
        JsonElement jsonElement = json.getAsJsonObject().get(key);
        return jsonElement.isJsonNull() ? "" : jsonElement.getAsString();
    }

    public static int getInt(JsonElement json, String key) {
        return (json != null && json.getAsJsonObject().has(key)) ? json.getAsJsonObject().get(key).getAsInt() : -1 << 31;
    }

    public static boolean getBoolean(JsonObject json, String key) {
        return (json != null && json.has(key)) ? json.get(key).getAsBoolean() : false;
    }
}
