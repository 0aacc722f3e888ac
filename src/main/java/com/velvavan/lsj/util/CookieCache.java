/*
 * Persists OkHttp cookies across launches. saveCookies copies each cookie's fields into
 * LocalCookie objects, stores them as JSON under the "cookies" preference and keeps the given list
 * in a static cache. loadCookies rebuilds Cookie objects from that JSON on first use, and
 * loadHttpCookies converts them to java.net HttpCookie. clearCookies drops both the cache and the
 * preference, so the next load yields an empty list.
 */
package com.velvavan.lsj.util;

import com.google.gson.Gson;
import com.velvavan.lsj.model.LocalCookie;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

public class CookieCache {

    /**
     * A null value means not yet loaded; loadCookies replaces it with a list, which is empty when
     * nothing is stored.
     */
    private static List<Cookie> cookies = null;

    public static void clearCookies() {
        cookies = null;
        PrefsUtil.remove("cookies");
    }

    public static void saveCookies(List<Cookie> _cookies) {
        // A null or empty list is treated as clearing all cookies, not as saving nothing.
        if (_cookies != null && _cookies.size() != 0) {
            List<LocalCookie> list = new ArrayList<>();
            for (Cookie cookie : _cookies) {
                LocalCookie localCookie = new LocalCookie();
                localCookie.domain = cookie.domain();
                localCookie.expiresAt = cookie.expiresAt();
                localCookie.hostOnly = cookie.hostOnly();
                localCookie.httpOnly = cookie.httpOnly();
                localCookie.name = cookie.name();
                localCookie.path = cookie.path();
                localCookie.secure = cookie.secure();
                localCookie.value = cookie.value();
                list.add(localCookie);
            }
            PrefsUtil.putObject("cookies", list);
            // The caller's list itself becomes the cache, so later changes to it show up in
            // loadCookies.
            cookies = _cookies;
        } else {
            clearCookies();
        }
    }

    public static List<Cookie> loadCookies() {
        if (cookies == null) {
            cookies = new ArrayList<>();
            String content = PrefsUtil.getString("cookies");
            // With no stored value, getString gives "", and Gson returns null for empty input,
            // which leaves the cache empty.
            ArrayList<LocalCookie> list = new Gson().fromJson(content, new CookieListType().getType());
            if (list != null && list.size() > 0) {
                for (LocalCookie localCookie : list) {
                    Cookie.Builder builder = new Cookie.Builder();
                    // hostOnly selects hostOnlyDomain, so the rebuilt cookie keeps matching only
                    // its exact host.
                    if (localCookie.hostOnly) {
                        builder.hostOnlyDomain(localCookie.domain);
                    } else {
                        builder.domain(localCookie.domain);
                    }
                    builder.expiresAt(localCookie.expiresAt)
                            .name(localCookie.name)
                            .path(localCookie.path)
                            .value(localCookie.value);
                    if (localCookie.httpOnly) {
                        builder.httpOnly();
                    }
                    if (localCookie.secure) {
                        builder.secure();
                    }
                    Cookie cookie = builder.build();
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }

    public static List<HttpCookie> loadHttpCookies() {
        List<Cookie> cookies = loadCookies();
        List<HttpCookie> httpCookies = new ArrayList<>();
        if (cookies != null && cookies.size() > 0) {
            for (Cookie cookie : cookies) {
                HttpCookie httpCookie = new HttpCookie(cookie.name(), cookie.value());
                httpCookie.setSecure(cookie.secure());
                httpCookie.setPath(cookie.path());
                httpCookie.setDomain(cookie.domain());
                // Max age is the seconds left until expiry, floored at 0. A cookie expiring 90,500
                // ms from now gives 90, and an expired one gives 0.
                httpCookie.setMaxAge(Math.max(0L, (cookie.expiresAt() - System.currentTimeMillis()) / 1000));
                httpCookie.setVersion(0);
                httpCookies.add(httpCookie);
            }
        }
        return httpCookies;
    }
}
