package com.velvavan.lsj.util;

import a.v;
import a.x;

import com.google.gson.Gson;
import com.velvavan.lsj.model.LocalCookie;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

/**
 * Cookies are kept in memory and in preferences as LocalCookie JSON under "cookies". Memory is
 * filled from preferences on the first load.
 */
public class CookieCache {

    /**
     * null means not loaded yet. loadCookies replaces it with a list, which may be empty.
     */
    private static List<v> cookies = null;

    public static void clearCookies() {
        cookies = null;
        PrefsUtil.remove2("cookies");
    }

    public static void saveCookies(List<v> _cookies) {
        // A null or empty list clears both copies rather than storing an empty one.
        if (_cookies != null && _cookies.size() != 0) {
            List<LocalCookie> list = new ArrayList<>();
            for (v cookie : _cookies) {
                LocalCookie localCookie = new LocalCookie();
                localCookie.domain = cookie.e();
                localCookie.expiresAt = cookie.c();
                localCookie.hostOnly = cookie.d();
                localCookie.httpOnly = cookie.g();
                localCookie.name = cookie.a();
                localCookie.path = cookie.f();
                localCookie.secure = cookie.h();
                localCookie.value = cookie.b();
                list.add(localCookie);
            }
            PrefsUtil.putObject("cookies", list);
            // The caller's list itself is held, not a copy.
            cookies = _cookies;
        } else {
            clearCookies();
        }
    }

    public static List<v> loadCookies() {
        if (cookies == null) {
            cookies = new ArrayList<>();
            String content = PrefsUtil.getString3("cookies");
            ArrayList<LocalCookie> list = new Gson().fromJson(content, new CookieListType().getType());
            // A null parse result leaves the cache as an empty list.
            if (list != null && list.size() > 0) {
                for (LocalCookie localCookie : list) {
                    x builder = new x();
                    if (localCookie.httpOnly) {
                        builder.d(localCookie.domain);
                    } else {
                        builder.c(localCookie.domain);
                    }
                    builder.a(localCookie.expiresAt)
                            .a(localCookie.name)
                            .e(localCookie.path)
                            .b(localCookie.value);
                    if (localCookie.httpOnly) {
                        builder.b();
                    }
                    if (localCookie.secure) {
                        builder.a();
                    }
                    v cookie = builder.c();
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }

    /**
     * Each cached cookie becomes an HttpCookie with version 0. An empty cache gives an empty list,
     * never null.
     */
    public static List<HttpCookie> loadHttpCookies() {
        List<v> cookies = loadCookies();
        List<HttpCookie> httpCookies = new ArrayList<>();
        if (cookies != null && cookies.size() > 0) {
            for (v cookie : cookies) {
                HttpCookie httpCookie = new HttpCookie(cookie.a(), cookie.b());
                httpCookie.setSecure(cookie.h());
                httpCookie.setPath(cookie.f());
                httpCookie.setDomain(cookie.e());
                httpCookie.setMaxAge(cookie.c());
                httpCookie.setVersion(0);
                httpCookies.add(httpCookie);
            }
        }
        return httpCookies;
    }
}
