package com.baidu.bcpoem.libnetwork.okhttp.cookie.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * In-memory cookies, one per (name, domain, path, secure, hostOnly): a cookie added again replaces
 * the one held.
 */
public class SetCookieCache implements Iterable<Cookie> {

    /**
     * Insertion order is kept; replacing a cookie under the same key keeps its old position.
     */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /**
     * Example: "sid|a.com|/|true|false". Cookies differing in any of these five parts are held
     * side by side.
     */
    private static String keyOf(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|" + cookie.secure() + "|" + cookie.hostOnly();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(keyOf(cookie), cookie);
        }
    }

    public synchronized void clear() {
        cookies.clear();
    }

    /**
     * Iterates over a copy; remove() drops the cookie from the cache.
     */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        // The copy lets callers remove during iteration without a ConcurrentModificationException;
        // later changes to the cache don't show in it.
        final Iterator<Cookie> copy = new ArrayList<>(cookies.values()).iterator();
        return new Iterator<Cookie>() {
            private Cookie current;

            @Override
            public boolean hasNext() {
                return copy.hasNext();
            }

            @Override
            public Cookie next() {
                current = copy.next();
                return current;
            }

            @Override
            public void remove() {
                // Locks the cache because remove() runs after iterator() has returned and released
                // the lock.
                synchronized (SetCookieCache.this) {
                    cookies.remove(keyOf(current));
                }
            }
        };
    }
}
