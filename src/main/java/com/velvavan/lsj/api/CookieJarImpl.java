/*
 * Logs each host and routes every cookie load and save to CookieCache. Loading never passes the
 * url on, so each host is sent the same cached cookie list.
 */
package com.velvavan.lsj.api;

import com.velvavan.lsj.Logger;
import com.velvavan.lsj.util.CookieCache;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

final class CookieJarImpl implements CookieJar {

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        Logger.log("load from request %s", url.host());
        return CookieCache.loadCookies();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Logger.log("save from response %s", url.host());
        CookieCache.saveCookies(cookies);
    }
}
