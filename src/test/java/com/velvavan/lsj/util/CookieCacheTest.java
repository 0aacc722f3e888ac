/*
 * Checks that CookieCache writes okhttp cookies to preferences and restores them with their
 * attributes, and that saving null wipes both the stored and in-memory copies. forgetMemoryCopy
 * sets the static "cookies" field to null by reflection, so the next loadCookies has to read
 * preferences as it would after a restart.
 */
package com.velvavan.lsj.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookieCacheTest {

    private static void forgetMemoryCopy() throws Exception {
        Field field = CookieCache.class.getDeclaredField("cookies");
        field.setAccessible(true);
        // A null target is what Field.set takes for a static field. The value null empties the
        // cached list reference.
        field.set(null, null);
    }

    @Test
    public void cookiesComeBackFromPrefsAfterARestart() throws Exception {
        // An expiry an hour ahead keeps the cookie from being dropped as expired, and its exact
        // millisecond value can then be compared after the reload.
        long expiry = System.currentTimeMillis() + 3600_000L;
        Cookie session = new Cookie.Builder().name("sid").value("abc").hostOnlyDomain("127.0.0.1")
                .path("/").expiresAt(expiry).build();
        Cookie shared = new Cookie.Builder().name("lang").value("zh").domain("lsj.test")
                .path("/api").httpOnly().secure().build();
        CookieCache.saveCookies(Arrays.asList(session, shared));
        forgetMemoryCopy();

        List<Cookie> loaded = CookieCache.loadCookies();
        // Order and each attribute must survive the round trip: host-only versus domain, httpOnly,
        // secure, path and expiry.
        assertEquals(2, loaded.size());
        Cookie a = loaded.get(0);
        assertEquals("sid", a.name());
        assertEquals("abc", a.value());
        assertEquals("127.0.0.1", a.domain());
        assertTrue(a.hostOnly());
        assertFalse(a.httpOnly());
        assertEquals(expiry, a.expiresAt());
        Cookie b = loaded.get(1);
        assertEquals("lsj.test", b.domain());
        assertFalse(b.hostOnly());
        assertTrue(b.httpOnly());
        assertTrue(b.secure());
        assertEquals("/api", b.path());
    }

    @Test
    public void savingNothingClearsBothCopies() throws Exception {
        CookieCache.saveCookies(Arrays.asList(new Cookie.Builder().name("sid").value("1")
                .domain("lsj.test").build()));
        // Saving null must remove the "cookies" preference key entirely. After a reload from
        // preferences the result is an empty list, not null.
        CookieCache.saveCookies(null);
        assertFalse(PrefsUtil.contains("cookies"));
        forgetMemoryCopy();
        assertTrue(CookieCache.loadCookies().isEmpty());
    }
}
