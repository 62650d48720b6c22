/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.cookie.store.SPCookieStore): keeps cookies by host in
 * SharedPreferences, so they outlive the process; expired ones are dropped.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore implements CookieStore {

    private static final String COOKIE_PREFS = "okgo_cookie";
    private static final String HOST_PREFIX = "host_";
    private static final String COOKIE_PREFIX = "cookie_";

    /** host -> (name@domain@path -> cookie) */
    private final Map<String, LinkedHashMap<String, Cookie>> cookies = new HashMap<>();
    private final SharedPreferences prefs;

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!entry.getKey().startsWith(HOST_PREFIX) || !(entry.getValue() instanceof String)) continue;
            String host = entry.getKey().substring(HOST_PREFIX.length());
            for (String key : ((String) entry.getValue()).split(",")) {
                if (key.isEmpty()) continue;
                String encoded = prefs.getString(COOKIE_PREFIX + key, null);
                Cookie cookie = decode(encoded);
                if (cookie != null) hostCookies(host).put(key, cookie);
            }
        }
    }

    private LinkedHashMap<String, Cookie> hostCookies(String host) {
        LinkedHashMap<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new LinkedHashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + "@" + cookie.path();
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    /**
     * Cookies are stored as their Set-Cookie text, prefixed with the scheme and domain. OkGo
     * stores hex-encoded serialized cookies instead. Values written by the library itself contain
     * no "|", so decode returns null for them and they are not read back here.
     */
    private static String encode(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "|" + cookie.domain() + "|" + cookie.toString();
    }

    private static Cookie decode(String encoded) {
        if (encoded == null) return null;
        String[] parts = encoded.split("\\|", 3);
        if (parts.length != 3) return null;
        HttpUrl url = HttpUrl.parse(parts[0] + "://" + parts[1] + "/");
        return url == null ? null : Cookie.parse(url, parts[2]);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> urlCookies) {
        for (Cookie cookie : urlCookies) saveCookie(url, cookie);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        String host = url.host();
        String key = cookieKey(cookie);
        SharedPreferences.Editor editor = prefs.edit();
        if (isExpired(cookie)) {
            hostCookies(host).remove(key);
            editor.remove(COOKIE_PREFIX + key);
        } else {
            hostCookies(host).put(key, cookie);
            editor.putString(COOKIE_PREFIX + key, encode(cookie));
        }
        editor.putString(HOST_PREFIX + host, String.join(",", hostCookies(host).keySet()));
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        LinkedHashMap<String, Cookie> map = cookies.get(url.host());
        if (map == null) return result;
        List<Cookie> expired = new ArrayList<>();
        for (Cookie cookie : map.values()) {
            if (isExpired(cookie)) expired.add(cookie);
            else if (cookie.matches(url)) result.add(cookie);
        }
        for (Cookie cookie : expired) removeCookie(url, cookie);
        return result;
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> result = new ArrayList<>();
        for (LinkedHashMap<String, Cookie> map : cookies.values()) result.addAll(map.values());
        return result;
    }

    @Override
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        LinkedHashMap<String, Cookie> map = cookies.get(url.host());
        return map == null ? new ArrayList<Cookie>() : new ArrayList<>(map.values());
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        LinkedHashMap<String, Cookie> map = cookies.get(url.host());
        String key = cookieKey(cookie);
        if (map == null || map.remove(key) == null) return false;
        prefs.edit().remove(COOKIE_PREFIX + key)
                .putString(HOST_PREFIX + url.host(), String.join(",", map.keySet())).apply();
        return true;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url) {
        LinkedHashMap<String, Cookie> map = cookies.remove(url.host());
        if (map == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : map.keySet()) editor.remove(COOKIE_PREFIX + key);
        editor.remove(HOST_PREFIX + url.host()).apply();
        return true;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        prefs.edit().clear().apply();
        return true;
    }
}
