/*
 * Call checkServer before the getters and before submitPostData. The getters return null until it
 * has run, and cookies set by the captcha reply reach the validate POST only if that reply came
 * first. Both public calls block on network I/O, so on Android they belong off the main thread.
 * They report failure only as false or an empty string, after printing the stack trace. The
 * cookies list is state shared by every request of one instance.
 */
package com.velvavan.lsj.geetest;

import android.text.TextUtils;

import com.velvavan.lsj.util.CookieCache;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The app's client of its server's captcha: checkServer loads gt, challenge and success from
 * captchaURL, and submitPostData posts the passed check's values to validateURL. Both requests are
 * blocking and carry the app's session cookies (CookieCache); cookies set by captchaURL go back
 * with the validate POST.
 */
public class Geetest {
    private final String captchaURL;
    private final String validateURL;
    /**
     * Cookies from this instance's Set-Cookie headers, at most one per name, with the newest kept.
     */
    private final List<HttpCookie> cookies = new ArrayList<>();
    /**
     * Null until checkServer has parsed a reply; a reply without the key gives "" through
     * optString.
     */
    private String gt;
    private String challenge;
    private boolean success;

    public Geetest(String captchaURL, String validateURL) {
        this.captchaURL = captchaURL;
        this.validateURL = validateURL;
    }

    /**
     * True once gt and challenge are loaded; false when the request or its JSON fails.
     */
    public boolean checkServer() {
        try {
            // Passing a null body makes this a GET. A non-200 status or a body that is not JSON
            // throws into the catch.
            JSONObject json = new JSONObject(request(captchaURL, null));
            gt = json.optString("gt");
            challenge = json.optString("challenge");
            // Accepts either form: {"success":1} and {"success":true} both give true, while 0,
            // false or a missing key give false.
            success = json.optInt("success", 0) == 1 || json.optBoolean("success", false);
            // success does not affect the result; a reply with success 0 still returns true when
            // gt and challenge are both non-empty.
            return !TextUtils.isEmpty(gt) && !TextUtils.isEmpty(challenge);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, gt, challenge and success keep whatever an earlier call set.
            return false;
        }
    }

    public String getGt() {
        return gt;
    }

    public String getChallenge() {
        return challenge;
    }

    public boolean getSuccess() {
        return success;
    }

    /**
     * Posts params form-encoded in encode to validateURL and returns the body, or "" on failure.
     */
    public String submitPostData(Map<String, String> params, String encode) {
        try {
            StringBuilder form = new StringBuilder();
            // Entries are joined in the map's iteration order as k1=v1&k2=v2. An empty map still
            // sends a POST, with an empty body.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) form.append('&');
                // A null key or value, or an unknown charset name, throws here and makes the
                // method return "".
                form.append(URLEncoder.encode(entry.getKey(), encode)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), encode));
            }
            // The form bytes use the encode charset, but request always decodes the reply as
            // UTF-8.
            return request(validateURL, form.toString().getBytes(encode));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * GET without a body, POST with one. Throws on a failed connection or a status other than 200.
     */
    private String request(String url, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // A connect or read taking longer than 10 seconds throws; the public callers turn that
            // into false or "".
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            // Cookies are chosen per target host, so captchaURL and validateURL on different hosts
            // get different sets.
            String cookieHeader = cookieHeader(connection.getURL().getHost());
            // When nothing matches, no Cookie header is sent at all.
            if (cookieHeader.length() > 0) connection.setRequestProperty("Cookie", cookieHeader);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The body must be written before getResponseCode, which is what sends the request
                // and reads the reply.
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            // Set-Cookie headers are stored before the status check, so cookies from an error
            // reply still go out on the next request.
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if ("Set-Cookie".equalsIgnoreCase(header.getKey())) keepCookies(header.getValue());
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + code + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until end of stream in 4096-byte chunks.
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            // Runs on every path, including the exceptions thrown above.
            connection.disconnect();
        }
    }

    /**
     * The app's stored cookies for host, overridden by those this captcha's responses set.
     */
    private String cookieHeader(String host) {
        // App cookies are added first and this instance's second. add replaces by name, so a
        // captcha cookie wins: app sid=a plus captcha sid=b sends sid=b.
        List<HttpCookie> sent = new ArrayList<>();
        for (HttpCookie cookie : CookieCache.loadHttpCookies()) {
            // An app cookie needs a matching domain; one without a domain is skipped.
            if (!cookie.hasExpired() && matchesHost(cookie.getDomain(), host)) add(sent, cookie);
        }
        for (HttpCookie cookie : cookies) {
            // A captcha cookie without a Domain attribute is sent to every host this instance
            // requests.
            if (!cookie.hasExpired() && (cookie.getDomain() == null || matchesHost(cookie.getDomain(), host))) {
                add(sent, cookie);
            }
        }
        StringBuilder header = new StringBuilder();
        for (HttpCookie cookie : sent) {
            if (header.length() > 0) header.append("; ");
            // Only name=value pairs are sent, joined by "; ", with no path or other attributes.
            header.append(cookie.getName()).append('=').append(cookie.getValue());
        }
        return header.toString();
    }

    private void keepCookies(List<String> setCookies) {
        if (setCookies == null) return;
        for (String setCookie : setCookies) {
            try {
                // One header can yield several cookies; each replaces an earlier one with the same
                // name.
                for (HttpCookie cookie : HttpCookie.parse(setCookie)) add(cookies, cookie);
            } catch (IllegalArgumentException ignored) {
                // a malformed Set-Cookie header is skipped
            }
        }
    }

    /**
     * Removes every cookie in list whose name equals this one exactly (case-sensitive), then
     * appends the new one, so at most one per name remains.
     */
    private static void add(List<HttpCookie> list, HttpCookie cookie) {
        for (Iterator<HttpCookie> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getName().equals(cookie.getName())) it.remove();
        }
        list.add(cookie);
    }

    private static boolean matchesHost(String domain, String host) {
        if (domain == null || host == null) return false;
        // The leading dot is dropped and case is ignored: domain ".b.c" matches hosts "b.c" and
        // "x.B.c" but not "xb.c".
        if (domain.startsWith(".")) domain = domain.substring(1);
        return host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase());
    }
}
