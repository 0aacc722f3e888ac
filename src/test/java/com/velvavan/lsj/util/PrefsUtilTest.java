package com.velvavan.lsj.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsUtilTest {

    @Test
    public void absentKeysReadAsDefaultsAndObjectsAsJson() {
        assertEquals(0L, PrefsUtil.getLong2("homeRefreshTimestamp"));
        assertEquals(0, PrefsUtil.getInt2("welcomeVersion"));
        assertEquals("", PrefsUtil.getString3("currentUser"));

        PrefsUtil.putObject("currentUser", Collections.singletonMap("uid", "7"));
        assertEquals("{\"uid\":\"7\"}", PrefsUtil.getString3("currentUser"));
        PrefsUtil.remove2("currentUser");
        assertFalse(PrefsUtil.contains2("currentUser"));
    }
}
