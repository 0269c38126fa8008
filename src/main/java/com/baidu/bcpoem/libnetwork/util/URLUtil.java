package com.baidu.bcpoem.libnetwork.util;

/**
 * Splits a full url into the base url ("scheme://host[:port]/", as Retrofit's baseUrl wants it) and
 * the rest (path and query, without the leading slash). A url without "scheme://" has no base:
 * "" and the url itself.
 */
public class URLUtil {

    public static String getBaseUrl(String url) {
        if (url == null) {
            return "";
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return "";
        }
        // The search starts after "://", so the slashes of the scheme are not taken.
        int slash = url.indexOf('/', schemeEnd + 3);
        return slash < 0 ? url + "/" : url.substring(0, slash + 1);
    }

    public static String getUrlWithoutBase(String url) {
        String base = getBaseUrl(url);
        if (base.isEmpty()) {
            return url;
        }
        // Happens when the url had no path and base got an added '/'; the rest is then "".
        if (url.length() <= base.length()) {
            return "";
        }
        return url.substring(base.length());
    }
}
