/*
 * Shows that JsonUtil's getters return defaults instead of throwing when a key is missing, holds
 * JSON null, or the object itself is null. The defaults are "" for strings, Integer.MIN_VALUE for
 * ints and for longs, and false for booleans. The test runs as plain JUnit without Robolectric.
 */
package com.velvavan.lsj.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class JsonUtilTest {

    @Test
    public void missingAndNullKeysGiveTheDefaults() {
        JsonObject json = new JsonParser().parse("{\"uname\":\"ann\",\"note\":null,\"errno\":301,"
                + "\"time\":1481846400000,\"signed\":true}").getAsJsonObject();
        assertEquals("ann", JsonUtil.getString(json, "uname"));
        // A key holding JSON null gives the same "" as a missing key or a null object.
        assertEquals("", JsonUtil.getString(json, "note"));
        assertEquals("", JsonUtil.getString(json, "email"));
        assertEquals("", JsonUtil.getString(null, "uname"));
        assertEquals(301, JsonUtil.getInt(json, "errno"));
        assertEquals(Integer.MIN_VALUE, JsonUtil.getInt(json, "missing"));
        // 1481846400000 is beyond int range, so this checks that getLong reads the full 64-bit
        // value.
        assertEquals(1481846400000L, JsonUtil.getLong(json, "time"));
        // -2147483648L is Integer.MIN_VALUE widened to long, so getLong's default matches
        // getInt's.
        assertEquals(-2147483648L, JsonUtil.getLong(null, "time"));
        assertTrue(JsonUtil.getBoolean(json, "signed"));
        assertFalse(JsonUtil.getBoolean(json, "missing"));
    }
}
